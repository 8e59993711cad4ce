/*
 * Builds an AdIdSignal in one of two ways, chosen by the mode byte given at construction. Mode 0
 * ignores its argument and reads the android_id secure setting through the owner's context. Any
 * other mode takes an AdvertisingIdClient.Info. When the Boolean flag chosen by the owner's
 * secondaryMode is true, it asks a PaidIdClient for a result keyed by the advertising id, the
 * package name and a Long flag value. IOException or IllegalArgumentException from that lookup is
 * reported and replaced by a default PaidIdResult, so the Info is still returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.Objects;

public final class AdIdSignalSource implements r35 {

    /**
     * Chooses the branch in apply: 0 reads android_id, and any other value treats the argument as
     * an advertising-id Info.
     */
    public final byte mode;
    public final AdIdInfoSource owner;

    public AdIdSignalSource(AdIdInfoSource owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                zzay.zza();
                ContentResolver contentResolver = this.owner.context.getContentResolver();
                // Without a resolver the signal carries a null id string instead of failing.
                String string = null;
                if (contentResolver != null) {
                    string = Settings.Secure.getString(contentResolver, "android_id");
                }
                return new AdIdSignal(null, string, new PaidIdResult((byte) 6));
            default:
                AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
                PaidIdResult signal = new PaidIdResult((byte) 6);
                // secondaryMode picks which of two flags gates the paid lookup. When the Boolean
                // for the chosen flag is false, the Info comes back with the default result and no
                // client is contacted.
                if (!this.owner.secondaryMode) {
                    AdFlag flag = AdFlags.PAID_V1_ENABLED;
                    if (!((Boolean) zzba.zzc().a(flag)).booleanValue()) {
                        return new AdIdSignal(info, null, signal);
                    }
                } else {
                    AdFlag flag = AdFlags.PAID_V1_ENABLED_ALT;
                    if (!((Boolean) zzba.zzc().a(flag)).booleanValue()) {
                        return new AdIdSignal(info, null, signal);
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = this.owner.context;
                    PaidIdClient client = PaidIdClients.forContext(context);
                    // A null Info or a null id throws NullPointerException here; the catch below
                    // does not handle it, so it reaches the caller.
                    Objects.requireNonNull(info);
                    String id = info.getId();
                    Objects.requireNonNull(id);
                    String packageName = context.getPackageName();
                    long longValue = ((Long) zzba.zzc().a(AdFlags.PAID_V1_PARAM)).longValue();
                    boolean paidOption = this.owner.paidOption;
                    PaidIdResult result;
                    // Every fetch made here holds the PaidIdClients class lock, so concurrent
                    // apply calls do not overlap inside client.fetch.
                    synchronized (PaidIdClients.class) {
                        result = client.fetch(id, packageName, longValue, paidOption);
                    }
                    return new AdIdSignal(info, null, result);
                } catch (IOException | IllegalArgumentException e) {
                    // A failure falls back to the same default result used when the flag is off.
                    zzt.zzh().d("AdIdInfoSignalSource.getPaidV1", e);
                    return new AdIdSignal(info, null, new PaidIdResult((byte) 6));
                }
        }
    }
}
