package unnamed;

import java.util.ArrayList;

/** Google Mobile Ads: a response whose body (b) lists JSON update entries (v). */
public final class rk4 {
    public final Body b;

    public rk4(Body b) {
        this.b = b;
    }

    /** The response body. */
    public static final class Body {
        public final ArrayList v = new ArrayList();
    }
}
