/*
 * Continuation that re-enters body.run when it is resumed: invokeSuspend stores the result and
 * sets the top bit of stateBits, then calls run with null as the first argument and this object as
 * the second.
 */
package unnamed;

public final class SuspendContinuation3 extends CoroutineImpl {
   public final ContinuationBody body;
   public int stateBits;
   public FileScope nextFrame;
   public boolean done;
   public Object result;
   public ContinuationBody firstFrame;

   public SuspendContinuation3(ContinuationBody body, CoroutineImpl completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.body.run(null, this);
   }
}
