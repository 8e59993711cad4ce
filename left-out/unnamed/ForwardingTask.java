/*
 * Passes a GeneratedMessage to the ReportMessageBuilder constructor and adds no behavior.
 */
package unnamed;

public final class ForwardingTask extends ReportMessageBuilder {

  public ForwardingTask(GeneratedMessage message) {
    super(message);
  }
}
