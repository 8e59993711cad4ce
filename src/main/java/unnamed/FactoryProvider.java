package unnamed;

/** Hands out the factory for a type: one shared empty factory for type 5, a default one otherwise. */
public interface FactoryProvider {
    FactoryHolder createFactory(int type);
}
