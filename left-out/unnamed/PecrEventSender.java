/*
 * Builds report events pre-filled with the config's base parameters and sends one with action
 * "pecr" when the pecrReportingEnabled flag is on.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class PecrEventSender {
    public final AdSettings clock;
    public final HashMap params;
    public final PecrConfig config;

    public PecrEventSender(PecrConfig config, AdSettings clock) {
        this.config = config;
        // A copy of baseParams, so puts into this map leave the config's map unchanged.
        this.params = new HashMap(config.baseParams);
        this.clock = clock;
    }

    public final EventBuilder createRequest() {
        EventBuilder eventBuilder = new EventBuilder(this);
        ((ConcurrentHashMap) eventBuilder.values).putAll(this.params);
        return eventBuilder;
    }

    public final void sendPecr() {
        AdFlag flag = AdFlags.pecrReportingEnabled;
        // When the flag reads false, nothing is built or reported.
        if (!((Boolean) zzba.zzc().getValue(flag))) {
            return;
        }
        EventBuilder eventBuilder = createRequest();
        eventBuilder.put("action", "pecr");
        eventBuilder.report();
    }

}
