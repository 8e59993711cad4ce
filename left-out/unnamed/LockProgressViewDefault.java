/*
 * Declares a final subclass of CollectionIterator with no members of its own.
 */
package unnamed;

public final class LockProgressViewDefault extends CollectionIterator {}
