package unnamed;

/** Applies one of a target's three actions, chosen by the implementer. */
public interface TargetAction {
    /**
     * Each implementation fixes which of the three actions runs on target.
     */
    void dispatchAction(ActionTarget target, Reloadable source);
}
