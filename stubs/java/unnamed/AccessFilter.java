package unnamed;

/** Gson: decides whether reflection may be used on a class (ReflectionAccessFilter). */
public interface AccessFilter {
    boolean allows(Class type);
}
