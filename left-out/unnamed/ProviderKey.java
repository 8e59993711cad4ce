/*
 * Trace key that adds a BindingScope to the tag, UUID, source string and trace context held by
 * TraceBase. EMPTY is built once when the class loads, from a random UUID and the empty scope.
 * getScope merges this key's scope with ScopeFactory.EMPTY. If one side is the empty scope, the
 * other is returned. Otherwise the bindings of both scopes and all their parents are flattened
 * into one new scope.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import kotlin.collections.SetsKt;

public final class ProviderKey extends TraceBase {
    public static final ProviderKey EMPTY;
    static {
        UUID uuid = UUID.randomUUID();
        // The UUID is random, so EMPTY's id differs on every class load.
        EMPTY = new ProviderKey("<skip trace>", uuid, TraceBase.idString(uuid), ScopeFactory.EMPTY, TraceDefaults.current());
    }
    public final BindingScope scope;
    public ProviderKey(String tag, UUID uuid, String source, BindingScope componentScope, TraceContext depsSet)
    {
        super(tag, uuid, source, depsSet);
        // Rejects a scope whose valid flag is false before storing it.
        Checks.check(componentScope.valid);
        scope = componentScope;
    }

    @Override
    public final BindingScope getScope() {
        BindingScope ownScope = ScopeFactory.EMPTY;
        BindingScope subScope = scope;
        // The getClass() calls act as null checks: a null scope throws NullPointerException here.
        subScope.getClass();
        BindingScope emptyScope = ScopeFactory.EMPTY;
        // If this key's own scope is empty, the result stays the empty scope.
        if (subScope != emptyScope) {
            ownScope.getClass();
            if (ownScope == emptyScope) {
                ownScope = subScope;
            } else {
                // linkedSetOf keeps insertion order and collapses equal scopes into one entry,
                // which is why the size checks below are needed.
                Set bindingsSet = SetsKt.linkedSetOf(subScope, ownScope);
                if (bindingsSet.isEmpty()) {
                    ownScope = emptyScope;
                } else if (bindingsSet.size() == 1) {
                    ownScope = (BindingScope) bindingsSet.iterator().next();
                } else {
                    // The first pass sums binding counts along each scope's parent chain to size
                    // the map. A scope with 2 bindings whose parent has 3 adds 5.
                    int sizeAllFragments = 0;

                    for (BindingScope o : (Set<BindingScope>) bindingsSet) {
                        do {
                            sizeAllFragments = sizeAllFragments + o.bindings.size;
                            o = o.parent;
                        } while (o != null);

                    }

                    if (sizeAllFragments == 0) {
                        ownScope = ScopeFactory.EMPTY;
                    } else {
                        IndexedMap bindings = new IndexedMap(sizeAllFragments);

                        for (BindingScope s : (Set<BindingScope>) bindingsSet) {
                            do {
                                for (int i = 0; ; i++) {
                                    IndexedMap propertySet = s.bindings;
                                    if (i >= propertySet.size) {
                                        break;
                                    }
                                    BindingKey mapKey = (BindingKey) propertySet.keyAt(i);
                                    // put returns the earlier value for a repeated key, so a key
                                    // bound twice anywhere in either chain fails the check.
                                    boolean isKeyUnique = bindings.put(mapKey, propertySet.valueAt(i)) == null;
                                    Checks.checkFormat(isKeyUnique, "Duplicate bindings: %s", propertySet.keyAt(i));
                                }
                                s = s.parent;
                            } while (s != null);

                        }

                        // Built with a null parent, because the parent chains are already
                        // flattened into bindings.
                        ownScope = (new ScopeFactory(null, bindings)).build();
                    }
                }
            }
        }

        return ownScope;
    }
}
