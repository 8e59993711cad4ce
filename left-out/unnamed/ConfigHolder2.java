/*
 * Pairs a fixed TintState source with a public, replaceable CacheEntry.
 */
package unnamed;

public final class ConfigHolder2 {
   public final TintState source;
   public CacheEntry cache;

   public ConfigHolder2(final TintState source) {
      this.source = source;
   }
}
