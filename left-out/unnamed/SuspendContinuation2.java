/*
 * Resumes a suspended StateMachine step: resumeWith stores the result, sets the top bit of
 * resultState while keeping its lower bits, and hands this frame back to owner.advance.
 */
package unnamed;

public final class SuspendContinuation2 extends SuspendFrame {
    public int resultState;
    public StateMachine parentFrame;
    public boolean completed;
    public Object result;
    public CancelHandle cancellable;
    public final StateMachine owner;

    public SuspendContinuation2(StateMachine sm, Continuation2 completion) {
        super(completion);
        this.owner = sm;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return owner.advance(false, this);
    }
}
