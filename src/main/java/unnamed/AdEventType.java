/*
 * Three ad event kinds, declared in order query, view, click.
 */
package unnamed;

public enum AdEventType {
    QUERY,
    VIEW,
    CLICK
}
