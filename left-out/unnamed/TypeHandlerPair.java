/*
 * Holds a Class and a TypeHandler together in two public final fields.
 */
package unnamed;

public final class TypeHandlerPair {

	public final Class<?> type;
	public final TypeHandler handler;

	public TypeHandlerPair(Class<?> type, TypeHandler handler) {
		this.type = type;
		this.handler = handler;
	}
}
