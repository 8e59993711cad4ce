/*
 * Wraps a ReportMessage in the inherited builder and adds nothing else.
 */
package unnamed;

public final class ServiceWrapper extends ReportMessageBuilder {
   public ServiceWrapper(ReportMessage message) {
      super(message);
   }

}
