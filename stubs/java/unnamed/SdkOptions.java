package unnamed;

/** ML Kit: the options its components are configured with. */
public final class SdkOptions {
    public final String name;

    public SdkOptions(String name) {
        this.name = name;
    }
}
