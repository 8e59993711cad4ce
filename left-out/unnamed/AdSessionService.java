/*
 * Declares a Binder-facing contract (it extends IInterface) for an ad session. Callers configure
 * it with Bundles, listeners and a timestamp, drive it through start, stop, reset and dispose, and
 * read back text fields, a score, media and image assets, wrapped objects and extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdc;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzea;

import java.util.List;

/**
 * Because this extends IInterface, every implementation must also provide asBinder(), which lets
 * the interface be passed across a Binder boundary.
 */
public interface AdSessionService extends IInterface {
    boolean hasExtra(Bundle bundle);

    void putExtras(Bundle bundle);

    void setRequestConfig(Bundle bundle);

    void setClientListener(zzdq listener);

    void setClientCallback(zzdg callback);

    void setCallback(zzdc callback);

    void setTimestamp(long timestamp);

    void reset();

    long getTimestamp();

    void setSessionCallback(SessionCallback callback);

    boolean isActive();

    void sendExtras(Bundle bundle);

    boolean isEnabled();

    void start();

    void stop();

    MediaAsset getMediaAsset();

    zzdx getClientInfo();

    String getTitle();

    List getItems();

    String getBody();

    ImageAsset getImageAsset();

    String getCaption();

    String getSubtitle();

    double getScore();

    String getLabel();

    String getTag();

    zzea getController();

    void dispose();

    AssetInfo getAssetInfo();

    WrappedObject getWrappedObject();

    WrappedObject getSecondaryWrappedObject();

    Bundle getExtras();

    List getExtraItems();
}
