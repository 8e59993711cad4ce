/*
 * Chainable builder step that registers a type handler for a class.
 */
package unnamed;

public interface OptionsBuilder {
    OptionsBuilder withConfig(Class cls, TypeHandler handler);
}
