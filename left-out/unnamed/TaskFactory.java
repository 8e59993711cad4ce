/*
 * Supplies request objects on demand. Kind 0 builds a fresh native request with a random UUID id,
 * an empty JSON object and current version info. Any other kind pairs version info with globally
 * held ad settings.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class TaskFactory implements Provider2 {
    public final byte kind;
    public final VersionInfoSupplier provider;

    public TaskFactory(VersionInfoSupplier provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public final RequestWrapper buildInfo() {
        VersionInfoParcel versionInfo = provider.getVersionInfo();
        AdSettings settings = AdSettingsHolder.settings;
        // Throws if the settings holder has not been filled before get is called with a non-zero
        // kind.
        Intrinsics.checkNotNull(settings);
        return new RequestWrapper(versionInfo, settings);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                VersionInfoParcel versionInfo = provider.getVersionInfo();
                zzt.zzc();
                String id = UUID.randomUUID().toString();
                JSONObject json = new JSONObject();
                return new AdRequestInfo(id, versionInfo, "native", json, true);
            }
            default:
                return buildInfo();
        }
    }


}
