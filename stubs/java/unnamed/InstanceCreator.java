package unnamed;

/** Gson: builds a new instance of a type (ObjectConstructor). */
public interface InstanceCreator {
    Object createInstance();
}
