/*
 * Single-method contract for anything that yields an untyped value on request.
 */
package unnamed;

public interface ValueSupplier {
    Object getValue();
}
