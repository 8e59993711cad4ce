/*
 * Concrete final subclass of RequestHandlerBase that adds no members.
 */
package unnamed;

public final class BaseRequestHandler extends RequestHandlerBase {
}
