/*
 * Evaluates the single argument to a name, then answers from the cache, or else from the factory
 * registered under that name in ApiRegistry.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the "require" function, caching the API implementations it creates by name.
 */
public final class RequireFunction extends PlatformObject {
    public final HashMap cache = new HashMap<>();
    public final ApiRegistry registry;

    public RequireFunction(ApiRegistry registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public final ScriptValue invoke(ConsentFormProvider consentFormProvider, List list) {
        ArgChecks.checkCount("require", 1, list);
        ScriptValue argument = (ScriptValue) list.get(0);
        String name = ((Evaluator) consentFormProvider.evaluator).evaluate(consentFormProvider, argument).asString();
        // Cache hits skip the factory entirely.
        if (cache.containsKey(name)) {
            return (ScriptValue) cache.get(name);
        }
        HashMap hashMap = registry.factories;
        ScriptValue value;
        if (hashMap.containsKey(name)) {
            try {
                value = (ScriptValue) ((Callable) hashMap.get(name)).call();
            } catch (Exception e) {
                AcknowledgeParams.warn("Failed to create API implementation: ".concat(String.valueOf(name)));
                value = null;
            }
        } else {
            // Names with no registered factory get ScriptValue.EMPTY.
            value = ScriptValue.EMPTY;
        }
        // Only PlatformObject results are stored, so a null from a failed factory is not cached
        // and the next call retries the factory.
        if (value instanceof PlatformObject) {
            cache.put(name, (PlatformObject) value);
        }
        return value;
    }
}
