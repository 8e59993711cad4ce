/*
 * Adapts a reflective call for use as a factory: its type name is the target object's simple class
 * name, and it returns itself as the callable.
 */
package unnamed;

public final class ReflectiveCallAdapter extends ReflectiveCall implements Factory {
    public ReflectiveCallAdapter(Object target, Class adaptedType, String tag, String fieldName, int fieldNumber) {
        super(target, adaptedType, tag, fieldName, fieldNumber);
    }

    @Override
    public final Object getTypeName() {
        return this.target.getClass().getSimpleName();
    }

    @Override
    public final Invocable asCallable() {
        LogConfig.INSTANCE.getClass();
        return this;
    }
}
