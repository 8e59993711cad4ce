/*
 * Checked exception whose constructors pass the message to super and then check it with
 * Preconditions2.checkArgument.
 */
package unnamed;

public final class EmptyMessageException extends Exception {
  public EmptyMessageException(String message) {
    super(message);
    Preconditions2.checkArgument(message, "Provided message must not be empty.");
  }

  public EmptyMessageException(String message, Exception e) {
    super(message, e);
    Preconditions2.checkArgument(message, "Provided message must not be empty.");
  }
}
