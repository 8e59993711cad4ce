/*
 * Continuation state for a suspending call of SuspendFunction. It keeps the resumed result and two
 * file streams across suspension points, and resumes by calling owner.resume with itself.
 */
package unnamed;

import java.io.FileOutputStream;

public final class SuspendContinuation extends CoroutineImpl {

   public int labelBits;

   public Object result;

   public FileOutputStream primaryStream;

   public FileOutputStream secondaryStream;

   public final SuspendFunction owner;

   public SuspendContinuation(SuspendFunction owner, CoroutineImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of labelBits tells resume that this call continues a suspended run
      // rather than starting fresh.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
