/*
 * Continuation object that keeps a StateMachine's saved locals between suspensions and re-enters
 * it when resumed.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeState extends CoroutineImpl {

    public final StateMachine owner;

    public Object savedValue;

    public int savedIndex;

    public boolean flag;

    public Object savedState;

    public Serializable savedKey;

    public Delegate savedDelegate;

    public int resumeBits;

    public Object result;

    public ResumeState(StateMachine owner, CoroutineImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        // ORs in only the sign bit, leaving the lower bits of resumeBits unchanged, before
        // execute(false, this) runs and its return value is passed back.
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }

}
