/*
 * Works out the sender ID for an app and opens the data store this class uses. An explicitly
 * configured gcmSenderId wins. Otherwise the ID is derived from the app ID, and it may end up
 * null.
 */
package unnamed;

public final class SenderIdResolver {
    public static final String[] SCOPE_ARGS = {"*", "", "GCM", ""};
    public static final PreferenceKey EMPTY_OPTIONS;
    public static final PreferenceKey EMPTY_KEY;
    public final String senderId;
    public final DataStoreWrapper store;

    static {
        EMPTY_OPTIONS = new PreferenceKey("");
        EMPTY_KEY = new PreferenceKey("");
    }

    public SenderIdResolver(Owner owner) {
        Object lock = DataStoreWrapper.LOCK;
        // The owner is checked for initialization before each of its fields is read.
        owner.ensureInitialized();
        this.store = new DataStoreWrapper(owner.context, "com.google.android.gms.appid");
        owner.ensureInitialized();
        AppOptions appOptions = owner.options;
        String id = appOptions.gcmSenderId;
        if (id != null) {
            this.senderId = id;
            return;
        }
        owner.ensureInitialized();
        String appId = appOptions.appId;
        id = appId;
        // App IDs starting with "1:" or "2:" must split into exactly four parts with a non-empty
        // second part. For example, "1:42:x:y" yields "42", while "1:42:x" yields null. Any other
        // app ID is used unchanged.
        if (appId.startsWith("1:") || appId.startsWith("2:")) {
            String[] parts = appId.split(":");
            if (parts.length != 4) {
                id = null;
            } else {
                String projectNumber = parts[1];
                if (projectNumber.isEmpty()) {
                    id = null;
                } else {
                    id = projectNumber;
                }
            }
        }
        this.senderId = id;
    }
}
