/*
 * Adds no members of its own; it is BaseListener under another type name.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {}
