/*
 * Builds, once at class load, a shared HandlerTable that maps seven classes, this one and six
 * model classes, each to the singleton INSTANCE of its handler.
 */
package unnamed;

import java.util.HashMap;

public abstract class ComponentRegistry {

    public static final HandlerTable REGISTRY;

    static {

        HashMap vFactories = new HashMap();
        // Each key is removed from this map right after it is put into the factory map, and
        // nothing is ever added to it, so it stays empty.
        HashMap vEagerKeys = new HashMap();

        ((HashMap) vFactories).put(ComponentRegistry.class, RegistryHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(ComponentRegistry.class);

        ((HashMap) vFactories).put(RecordModel.class, RecordModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(RecordModel.class);

        ((HashMap) vFactories).put(EntryModel.class, EntryModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(EntryModel.class);

        ((HashMap) vFactories).put(InfoModel.class, InfoModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(InfoModel.class);

        ((HashMap) vFactories).put(DetailModel.class, DetailModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(DetailModel.class);

        ((HashMap) vFactories).put(ContextModel.class, ContextModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(ContextModel.class);

        ((HashMap) vFactories).put(StatusModel.class, StatusModelHandler.INSTANCE);
        ((HashMap) vEagerKeys).remove(StatusModel.class);

        // Both maps are copied into new HashMaps, so later changes to the locals could not reach
        // REGISTRY.
        REGISTRY = new HandlerTable(new HashMap(vFactories), new HashMap(vEagerKeys));
    }

}
