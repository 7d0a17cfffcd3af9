/*
 * Resumes a kotlinx.coroutines DispatchedTask with its stored result, either on the calling thread
 * or through the delegate's CoroutineDispatcher. dispatch picks the route from the resume mode and
 * the delegate's type. resumeBlock unpacks the task's state into a Result and passes it to the
 * continuation; when resuming undispatched, it swaps the thread context around that call.
 * runUndispatched uses the thread's event loop when the dispatcher says no thread hop is needed.
 * isAtomic and isCancellable classify mode numbers.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kresult.Result;

public final class ContinuationDispatch {
   public ContinuationDispatch() {
   }

   // Runs the task on the current thread's unconfined event loop, or queues it there if that loop is already running.
   private static final void runUndispatched(DispatchedTask<?> task) {
      ThreadLocalEventLoop holder = ThreadLocalEventLoop.INSTANCE;
      EventLoop eventLoop = holder.getEventLoop$kotlinx_coroutines_core();
      // If an unconfined loop is already running on this thread, the task is queued for that loop,
      // so resumptions do not nest on the stack.
      if (eventLoop.isUnconfinedLoopActive()) {
         eventLoop.dispatchUnconfined(task);
      } else {
         // Marks the loop as busy with unconfined work, so dispatches made while resuming take the
         // queueing branch above. Each exit path below must undo this.
         eventLoop.incrementUseCount(true);

         try {
            resumeBlock((DispatchedTask) task, (Continuation) task.getDelegate$kotlinx_coroutines_core(), true);
            // drain the tasks queued while resuming
            while (eventLoop.processUnconfinedEvent()) {
            }
         } catch (Throwable error) {
            try {
               // Failures from resuming or draining go to the task's fatal-exception handler. If
               // that handler throws too, the use count is released before rethrowing, so the loop
               // is not left marked active.
               task.handleFatalException$kotlinx_coroutines_core(error, null);
            } catch (Throwable fatal) {
               eventLoop.decrementUseCount(true);
               throw fatal;
            }
         }

         // Reached after normal completion or after a handled failure.
         eventLoop.decrementUseCount(true);
      }
   }

   public static final <T> void dispatch(DispatchedTask<? super T> task, int mode) {
      boolean modeValid;
      // With assertions on, mode -1 is rejected; with them off, any mode passes.
      if (DebugKt.getASSERTIONS_ENABLED() && mode == -1) {
         modeValid = false;
      } else {
         modeValid = true;
      }

      if (!modeValid) {
         throw new AssertionError();
      } else {
         Continuation<? super T> delegate = task.getDelegate$kotlinx_coroutines_core();
         boolean undispatched;
         // Mode 4 selects undispatched resumption, which is passed on to resumeBlock.
         if (mode == 4) {
            undispatched = true;
         } else {
            undispatched = false;
         }

         // A delegate that is not a DispatchedContinuation has no dispatcher to go through, so it
         // is resumed in place.
         if (undispatched || !(delegate instanceof DispatchedContinuation)) {
            resumeBlock(task, delegate, undispatched);
         } else if (isCancellable(mode) != isCancellable(task.resumeMode)) {
            resumeBlock(task, delegate, undispatched);
         } else {
            CoroutineDispatcher dispatcher = ((DispatchedContinuation) delegate).dispatcher;
            CoroutineContext context = delegate.getContext();
            // The dispatcher decides whether the context needs a thread hop. If it does not, the
            // task runs on this thread through the event loop.
            if (dispatcher.isDispatchNeeded(context)) {
               dispatcher.dispatch(context, (Runnable) task);
            } else {
               runUndispatched(task);
            }
         }

      }
   }

   public static final <T> void resumeBlock(DispatchedTask<? super T> task, Continuation<? super T> delegate, boolean undispatched) {
      Object state = task.takeState$kotlinx_coroutines_core();
      // A non-null exception here means the task ended in failure; otherwise the state is
      // unwrapped to the plain value.
      Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
      Object outcome;
      if (exception != null) {
         Result.Companion companion = Result.Companion;
         outcome = FailureChecker.createFailure(exception);
      } else {
         Result.Companion companion = Result.Companion;
         outcome = task.getSuccessfulResult$kotlinx_coroutines_core(state);
      }

      Object result = Result.constructor_impl(outcome);
      if (undispatched) {
         // Undispatched resumption assumes the delegate is a DispatchedContinuation and casts
         // without a check.
         DispatchedContinuation continuation = (DispatchedContinuation) delegate;
         Continuation target = continuation.continuation;
         Object countOrElement = continuation.countOrElement;
         CoroutineContext context = target.getContext();
         // Installs the continuation's thread-context elements for the length of resumeWith and
         // keeps the previous state so it can be restored.
         Object previousState = ThreadContextKt.updateThreadContext(context, countOrElement);
         UndispatchedCoroutine<?> completion;
         // When elements were installed, the completion chain may yield an UndispatchedCoroutine
         // that takes part in restoring them.
         if (previousState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            completion = CoroutineContextKt.updateUndispatchedCompletion(target, context, previousState);
         } else {
            completion = null;
         }

         try {
            continuation.continuation.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
         } finally {
            // Runs even if resumeWith throws. The context is restored here when there is no such
            // coroutine, or when clearThreadContext returns true.
            if (completion == null || completion.clearThreadContext()) {
               ThreadContextKt.restoreThreadContext(context, previousState);
            }

         }
      } else {
         // Resumes the delegate itself on the current thread, with no thread-context switch.
         delegate.resumeWith(result);
      }

   }

   public static final boolean isAtomic(int mode) {
      boolean atomic;
      // Mode 2 is the only atomic mode, and it is also cancellable.
      if (mode == 2) {
         atomic = true;
      } else {
         atomic = false;
      }

      return atomic;
   }

   public static final boolean isCancellable(int mode) {
      boolean cancellable = true;
      // Modes 1 and 2 are cancellable; every other value, including 0, 4 and -1, is not.
      if (mode != 1 && mode != 2) {
         cancellable = false;
      }

      return cancellable;
   }
}
