/*
 * Final ResultHandlerBase subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyDefault extends ResultHandlerBase {
}
