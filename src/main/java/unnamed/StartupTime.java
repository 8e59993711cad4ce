/*
 * Holds three clock readings that cannot change, with equality, hashing and text output all built
 * from the three values.
 */
package unnamed;

public final class StartupTime {

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StartupTime) {
            StartupTime that = (StartupTime)o;
            // Fields are compared by value, so two instances built from the same three readings
            // are equal.
            return epochMillis == that.epochMillis
                    && elapsedRealtime == that.elapsedRealtime
                    && uptimeMillis == that.uptimeMillis;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long lj =
                epochMillis;
        // Each long is folded to an int by XOR of its high and low halves. It is then mixed into
        // the running hash by multiplying by 1000003 and applying XOR, so equal objects always
        // have equal hashes.
        int h = 1000003 ^ (int)(lj ^ (lj >>> 32));
        lj =
                elapsedRealtime;
        h = h * 1000003 ^ (int)(lj ^ (lj >>> 32));
        lj =
                uptimeMillis;
        h = h * 1000003 ^ (int)(lj ^ (lj >>> 32));
        return h;
    }

    @Override
    public final String toString() {
        long lj =
                epochMillis;
        long lj2 =
                elapsedRealtime;
        return "StartupTime{epochMillis=" + lj + ", elapsedRealtime=" + lj2 +
                ", uptimeMillis=" + uptimeMillis + "}";
    }
}
