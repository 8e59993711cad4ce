/*
 * Builds an AttestationMechanism for a non-null context only when the key matches one fixed value;
 * a mismatch or a null argument gives null, and a construction failure is logged and gives null.
 */
package unnamed;

import android.content.Context;

public abstract class AttestationFactory {

    public static final AttestationSettings DEFAULT_SETTINGS = new AttestationSettings((byte) 14);

    public static final AttestationMechanism createAttestation(Context context, String key) {
        try {
            if (key != null && context != null && "".equals(key)) {
                return new AttestationMechanism(context);
            }
            return null;
        } catch (Exception e) {
            DebugLog.error("Error creating attestation mechanism: ".concat(key), e);
            return null;
        }
    }
}
