/*
 * Runs one poll step for an xo4 owner. It may notify the tracker, and it records a poll_ad event
 * when the two score batches qualify. It then either hands off to the owner's fallback or runs or
 * schedules the next step. Last, it calls owner.f when repeat is set. Beyond the stored arguments,
 * all branching comes from runtime flags read through zzba.zzc().
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;

import java.util.concurrent.TimeUnit;

public final class PollAdTask implements Runnable {
    public final xo4 owner;
    public final int attempt;
    public final ScoredEntry first;
    public final ScoredEntry second;
    public final long timeoutMs;
    public final int pollInterval;
    public final int maxPolls;
    public final boolean repeat;

    public PollAdTask(xo4 owner, int number, ScoredEntry firstBatch, ScoredEntry secondBatch,
                      long timeoutMs, int pollInterval, int maxPolls, boolean repeat) {
        this.owner = owner;
        this.attempt = number;
        this.first = firstBatch;
        this.second = secondBatch;
        this.timeoutMs = timeoutMs;
        this.pollInterval = pollInterval;
        this.maxPolls = maxPolls;
        this.repeat = repeat;
    }

    @Override
    public final void run() {
        xo4 owner = this.owner;
        yo4 tracker = owner.k;

        // With flag Q on, flag P limits tracker.a() to attempt 1. With P off, tracker.a() runs on
        // every attempt.
        if ((Boolean) zzba.zzc().a(AdFlags.Q)) {
            boolean firstOptionEnabled = (Boolean) zzba.zzc().a(AdFlags.P);
            if (firstOptionEnabled) {
                if (attempt == 1) {
                    tracker.a();
                }
            } else {
                tracker.a();
            }
        }

        ScoredEntry firstBatch = this.first;

        if (firstBatch != null) {
            ScoredEntry secondBatch = this.second;
            if (secondBatch != null) {
                AdFormat adFormat = AdFormat.getAdFormat(((zzfp) owner.e.get()).zzb);
                zzdx retrievedAd = owner.j(firstBatch.a);
                String responseId = !(retrievedAd instanceof EventRecorder) ? null : ((EventRecorder) retrievedAd).v;

                // The event is recorded only when all three hold: the ad format resolves, the
                // retrieved ad is an EventRecorder carrying a response id, and the second batch's
                // b is below the first's (for example, 3 below 5).
                boolean hasRequiredInfo = (adFormat != null && responseId != null && secondBatch.b < firstBatch.b)
                        ? true : !true;

                if (hasRequiredInfo) {
                    ja4 recorder = owner.q;
                    gp4 state = owner.s;
                    String sessionId = owner.g();

                    recorder.h("poll_ad", "", timeoutMs, pollInterval, maxPolls, responseId, state, sessionId);
                }
            }
        }

        to4 fallback = owner.f;
        if (fallback != null) {
            // When a fallback exists, flag Z on suppresses the hand-off, and no delay is scheduled
            // either.
            if (!(Boolean) zzba.zzc().a(AdFlags.Z)) {
                fallback.b(owner);
            }
        } else {
            long delay = owner.i();

            // A negative owner delay falls back to flag U. For example, -1 with U at 0 runs
            // owner.v() at once, while a delay of 500 schedules an ip4 on owner.n 500 ms later.
            if (delay < 0) {
                delay = (Long) zzba.zzc().a(AdFlags.U);
            }

            if (delay <= 0) {
                owner.v();
            } else {
                owner.n.schedule(new ip4(owner, (byte) 0), delay, TimeUnit.MILLISECONDS);
            }
        }

        if (repeat) {
            owner.f();
        }
    }
}
