// Stand-in for com.google.android.gms.ads.internal.client.zze (Google Mobile Ads SDK internals): the parcelable form
// of an ad error (code, message, domain) that adapters and listeners hand on.
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int zza;
    public final String zzb;
    public final String zzc;

    public zze(int code, String message, String domain) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
    }
}
