/*
 * Adds nothing to ReportMessageBuilder beyond passing the prototype to its constructor.
 */
package unnamed;

public final class ProxyStub extends ReportMessageBuilder {
   public ProxyStub(MessagePrototype prototype) {
      super(prototype);
   }
}
