/*
 * One process-wide switch; volatile makes each write visible to all threads.
 */
package unnamed;

public abstract class FlagHolder {
    public static volatile boolean enabled;
}
