/*
 * Supplies a TaskResult on each call to get, which takes no arguments.
 */
package unnamed;

public interface TaskProvider {

    TaskResult get();
}
