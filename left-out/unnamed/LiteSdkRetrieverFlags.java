/*
 * Three flags created once when the class loads, each keyed by its string name. Two are booleans
 * that default to false, and one is a long.
 */
package unnamed;

public abstract class LiteSdkRetrieverFlags {
    public static final Flag adapterEnabled;
    public static final Flag dynamiteVersion;
    public static final Flag versionNumberEnabled;

    static {
        adapterEnabled = Flag.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
        dynamiteVersion = Flag.ofLong("gads:lite_sdk_retriever:dynamite_version", 232400000L);
        versionNumberEnabled = Flag.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
    }

}
