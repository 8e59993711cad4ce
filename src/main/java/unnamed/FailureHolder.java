/*
 * Holds a single Throwable; the static block builds one instance and discards it.
 */
package unnamed;

public final class FailureHolder {
  public final Throwable cause;

  static {
    new FailureHolder(new FutureFailure("Failure occurred while trying to finish a future.", (byte) 4));
  }

  public FailureHolder(final Throwable cause) {
    this.cause = cause;
  }
}
