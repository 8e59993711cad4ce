/*
 * Single-method function type that maps one object to another.
 */
package unnamed;

public interface Transformer {
    Object apply(Object param1);
}
