/*
 * A continuation that stores the resumed result, sets the sign bit of label while keeping its
 * lower bits, and re-enters body.execute with itself so the state machine can resume.
 */
package unnamed;

public final class SuspendingCall extends Continuation3 {

    public final StateMachine body;

    public int label;

    public Object result;

    public ContextElement context;

    public StateMachine delegate;

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return body.execute(this);
    }

    public SuspendingCall(StateMachine body, Continuation3 completion) {
        super(completion);
        this.body = body;
    }

}
