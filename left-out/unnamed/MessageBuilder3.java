/*
 * ReportMessageBuilder subclass that only passes its message to the superclass constructor.
 */
package unnamed;

public final class MessageBuilder3  extends ReportMessageBuilder {

    public MessageBuilder3(GeneratedMessage msg){
        super( msg);
    }

}
