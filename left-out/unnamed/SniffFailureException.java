/*
 * Parse exception that keeps sniff failures from an event list and adds them to its message when
 * there are any.
 */
package unnamed;

public final class SniffFailureException extends MediaParseException {

    public final Features failures;

    public SniffFailureException(String str, EventList eventList) {
        super(str, null, false, 1);
        this.failures = Features.fromList(eventList);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        if (this.failures.isEmpty()) {
            return message;
        }
        String failuresText = String.valueOf(this.failures);
        // Sized for the message, the 17-character label and the failures text.
        return TextJoiner.appendAll(new StringBuilder(message.length() + 17 + failuresText.length()), message, "\nsniff failures: ", failuresText);
    }
}
