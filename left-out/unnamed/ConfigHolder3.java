/*
 * Carries one HolderConfig reference, fixed at construction and never checked for null.
 */
package unnamed;

public final class ConfigHolder3 {
    public final HolderConfig config;

    public ConfigHolder3(HolderConfig config) {
        this.config = config;
    }
}
