/*
 * Transition stages in declared order: undefined, setup, moving, finished.
 */
package unnamed;

public enum TransitionState {
    UNDEFINED,

    SETUP,

    MOVING,

    FINISHED
}
