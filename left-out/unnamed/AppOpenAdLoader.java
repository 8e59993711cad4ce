/*
 * Loads one app-open ad through the Google Mobile Ads client. The constructor stores the context,
 * ad unit id, request and caller callback. loadAd then builds a remote loader with the shared
 * loadListener and stamps the request with the load start time. It wraps the caller callback
 * together with the ad unit id and submits the request.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class AppOpenAdLoader {

    public final zzq adSize;
    public final Context context;
    public final String adUnitId;
    public final AdLoadListener loadListener = new AdLoadListener();
    public final zzeh adRequest;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public zzbu adLoader;

    public AppOpenAdLoader(Context context, String adUnitId, zzeh adRequest, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
        // Fixed at construction; loadAd later calls it with the context and the request to produce
        // what the loader is given.
        this.adSize = zzq.zza;
    }

    public final void loadAd() {
        try {
            Context context = this.context;
            long startTime = System.currentTimeMillis();
            zzr sizeInfo = zzr.zzd();
            zzaw clientApi = zzay.zzb();
            this.adLoader = clientApi.zza(context, sizeInfo, adUnitId, loadListener);
            zzbu adLoader = this.adLoader;
            // A null loader means nothing is submitted, and this method never reaches the
            // callback; a RemoteException is only logged.
            if (adLoader != null) {
                adRequest.zzp(startTime);
                adLoader.zzI(new AppOpenCallbackAdapter(loadCallback, adUnitId));
                adLoader.zzd(adSize.zza(context, adRequest));
            }
        } catch (RemoteException e) {
            zzo.zzl("#007 Could not call remote method.", e);
        }
    }
}
