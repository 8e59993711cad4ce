/*
 * Fans incoming ad events out to whichever handler field is set: string-pair app events go to
 * appEventDelegate, bundle events to appEventListener, clicks to adListener, zzl to
 * overlayListener, and every other overridden zz-prefixed method to fullScreenListener. The class
 * keeps no state of its own beyond its five public handler fields. Outside code assigns these
 * directly at any time and may leave them null, in which case the matching event is dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzad;
import com.google.android.gms.ads.internal.overlay.zzr;

public class AdEventForwarder implements zza, AdEventSink, zzr, AdSignalSink, zzad {


    /**
     * Each handler field is assigned directly by outside code; a null field means its events are
     * discarded.
     */
    public AppEventHandler appEventDelegate;


    public AdClickHandler adListener;

    public BundleEventHandler appEventListener;

    public OverlayEventHandler fullScreenListener;

    public zzad overlayListener;

    public AdEventForwarder() {
    }

    @Override
    public final synchronized void onAppEvent(String name, String info) {
        // Each forwarder reads the field once into a local, so the null check and the call always
        // use the same handler even if the field is reassigned between them.
        AppEventHandler delegate = this.appEventDelegate;
        if (delegate != null) {
            delegate.onAppEvent(name, info);
        }
    }

    @Override
    public final synchronized void onBundleEvent(String name, Bundle bundle) {
        BundleEventHandler listener = this.appEventListener;
        if (listener != null) {
            listener.onBundleEvent(name, bundle);
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        AdClickHandler listener = this.adListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Unlike most forwarders, this one and zzdp, zzdq, zzdr and zzdz take no lock, so they can run
     * while a synchronized forwarder holds the monitor; the local copy still keeps the check and
     * the call consistent.
     */
    @Override
    public final void zzdA() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdA();
        }
    }

    @Override
    public final synchronized void zzdW() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdW();
        }
    }

    @Override
    public final synchronized void zzdX(int i) {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdX(i);
        }
    }

    @Override
    public final void zzdp() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdp();
        }
    }

    @Override
    public final void zzdq() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdq();
        }
    }

    @Override
    public final void zzdr() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdr();
        }
    }

    @Override
    public final synchronized void zzdw() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdw();
        }
    }

    @Override
    public final synchronized void zzdx() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdx();
        }
    }

    @Override
    public final synchronized void zzdy() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdy();
        }
    }

    @Override
    public final void zzdz() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzdz();
        }
    }

    @Override
    public final synchronized void zzh() {
        OverlayEventHandler listener = this.fullScreenListener;
        if (listener != null) {
            listener.zzh();
        }
    }

    @Override
    public final synchronized void zzl() {
        // The only forwarder that reaches overlayListener, which is typed by the library interface
        // rather than by a local handler type.
        zzad listener = this.overlayListener;
        if (listener != null) {
            listener.zzl();
        }
    }
}
