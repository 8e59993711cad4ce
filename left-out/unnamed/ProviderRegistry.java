/*
 * Resolves a name by trying the primary map first and returning any hit untouched. On a miss,
 * policy 1 asks an upstream resolver from the supplier and policy 4 tries the factory map, then
 * the fallback map; hits on those paths are wrapped in a TaggedEntry with an origin tag. Any other
 * policy, or a miss everywhere, gives null.
 */
package unnamed;

import java.util.Map;

public final class ProviderRegistry implements EntryResolver {

    public final Map primary;
    public final Map fallback;
    public final Map factories;
    public final Supplier delegate;
    public final ResolverConfig config;

    public ProviderRegistry(
            Map primary,
            Map fallback,
            Map factories,
            Supplier delegate,
            ResolverConfig config
    ) {
        this.primary = primary;
        this.fallback = fallback;
        this.factories = factories;
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final Entry resolve(int policy, String name) {

        Entry cached = (Entry) this.primary.get(name);
        if (cached != null) {
            return cached;
        }

        if (policy == 1) {
            // Upstream is consulted only when config.source is set; otherwise policy 1 misses at
            // once and the supplier is never called.
            boolean hasDelegate = this.config.source != null;
            if (!hasDelegate) {
                return null;
            }

            EntryResolver upstream = (EntryResolver) this.delegate.get();

            Entry resolved = upstream.resolve(policy, name);
            if (resolved == null) {
                return null;
            }

            return new TaggedEntry(resolved, EntryOrigin.RESOLVED);
        }

        if (policy == 4) {

            EntryFactory factory = (EntryFactory) this.factories.get(name);
            // A factory wins over a fallback entry of the same name and is tagged CREATED instead
            // of RESOLVED.
            if (factory != null) {
                return new TaggedEntry(factory, EntryOrigin.CREATED);
            }

            Entry backup = (Entry) this.fallback.get(name);
            if (backup == null) {
                return null;
            }

            return new TaggedEntry(backup, EntryOrigin.RESOLVED);
        }

        return null;
    }

}
