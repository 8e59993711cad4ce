package unnamed;

import java.util.ArrayList;
import java.util.List;

/** measurement: the flags registered so far. */
public final class FlagDefaults {
    public static final List entries = new ArrayList();
}
