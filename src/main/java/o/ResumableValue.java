/*
 * A queued send that holds one element together with the suspended sender's continuation. A
 * receiver first calls tryResumeSend to claim it, then completeResumeSend to resume the sender
 * with a unit value. If the channel closes, the sender is instead resumed with the close's send
 * exception.
 */
package o;

import kresult.Result;

public class ResumableValue<E> extends PendingSend {
   private final E value;
   public final ResumableCallback<UnitValue> continuation;

   public ResumableValue(E value, ResumableCallback<? super UnitValue> continuation) {
      this.value = value;
      this.continuation = (ResumableCallback<UnitValue>) continuation;
   }

   @Override
   public E getPollResult() {
      return this.value;
   }

   @Override
   public MarkerToken tryResumeSend(ListNode.PrepareStep otherOp) {
      // A null from tryResume means the continuation can no longer be resumed, so null tells the
      // caller this send cannot be taken.
      Object resumed = this.continuation.tryResume(UnitValue.INSTANCE, otherOp != null ? otherOp.descriptor : null);
      if (resumed == null) {
         return null;
      } else {
         boolean assertionsEnabled = Debugging.isEnabled();
         MarkerToken token = ResumeTokens.RESUME_TOKEN;
         // The check that the token matches only runs when debugging is enabled.
         if (assertionsEnabled && resumed != token) {
            throw new AssertionError();
         } else {
            // The other side's prepare step is finished only after the resume has succeeded.
            if (otherOp != null) {
               otherOp.finishPrepare();
            }

            return token;
         }
      }
   }

   @Override
   public void completeResumeSend() {
      // This must follow a successful tryResumeSend, with the same token it returned.
      this.continuation.completeResume(ResumeTokens.RESUME_TOKEN);
   }

   @Override
   public void resumeSendClosed(ClosedMarker<?> closed) {
      PendingContinuation callback = (PendingContinuation) this.continuation;
      Result.Companion companion = Result.Companion;
      // The sender resumes with a failed Result wrapping the closed marker's send exception.
      callback.resumeWith(Result.constructor_impl(FailureChecker.createFailure(closed.getSendException())));
   }

   @Override
   public String toString() {
      // The output looks like SimpleName@hexAddress(value).
      StringBuilder builder = new StringBuilder();
      builder.append(DebugStrings.classSimpleName(this));
      builder.append('@');
      builder.append(DebugStrings.hexAddress(this));
      builder.append('(');
      builder.append(this.getPollResult());
      builder.append(')');
      return builder.toString();
   }
}
