/*
 * Holds a target package name, a referrer, a map of extra query parameters and an optional window
 * token as one value. Equality, hashing and the string form all use all four fields, with the
 * token as the only field allowed to be null.
 */
package unnamed;

import android.os.IBinder;

import java.util.Map;

public final class HsdpPrewarmRequest {

    public final String targetAppPackageName;

    public final String referrer;

    public final Map extraQueryParams;

    public final IBinder windowToken;

    /**
     * The package name, referrer and map must be non-null, because equals and hashCode call
     * methods on them; windowToken may be null.
     */
    public HsdpPrewarmRequest(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof HsdpPrewarmRequest) {
            HsdpPrewarmRequest o = (HsdpPrewarmRequest) obj;
            if (targetAppPackageName.equals(o.targetAppPackageName)
                    && referrer.equals(o.referrer)
                    && extraQueryParams.equals(o.extraQueryParams)) {
                IBinder t = windowToken;
                IBinder os = o.windowToken;
                // Two null tokens count as equal, and a null token never equals a non-null one.
                return t == null ? os == null : t.equals(os);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // fields in a different order give a different hash; a null token adds 0, which keeps the
        // hash in line with equals.
        int h = ((targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ referrer.hashCode();
        h = (h * 1000003) ^ extraQueryParams.hashCode();
        IBinder t = windowToken;
        return (h * 1000003) ^ (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        String pkg = targetAppPackageName;
        String ref = referrer;
        String extraQueryParamsStr = extraQueryParams.toString();
        // A null token prints as "null" in the string form.
        String windowTokenStr = String.valueOf(windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(pkg);
        sb.append(", referrer=");
        sb.append(ref);
        sb.append(", extraQueryParams=");
        sb.append(extraQueryParamsStr);
        sb.append(", windowToken=");
        sb.append(windowTokenStr);
        sb.append("}");
        return sb.toString();
    }
}
