/*
 * Declares a final BaseComponent subclass adding no members of its own.
 */
package unnamed;

public final class ProviderWrapper extends BaseComponent {
}
