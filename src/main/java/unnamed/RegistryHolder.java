package unnamed;

import java.util.HashMap;

/**
 * Holds one static raw HashMap, created at class initialisation and shared by all code using this
 * class.
 */
public abstract class RegistryHolder {

    public static final HashMap registry;

    static {
        registry = new HashMap();
    }
}
