/*
 * Single-method callback whose action may fail with the checked InitFailedException.
 */
package unnamed;

public interface ThrowingAction {
	void execute() throws InitFailedException;
}
