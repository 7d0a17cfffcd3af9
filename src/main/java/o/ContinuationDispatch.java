package o;

import kotlin.Result;

public final class ContinuationDispatch {
   public ContinuationDispatch() {
   }

   // Runs the task on the current thread's unconfined event loop, or queues it there if that loop is already running.
   private static final void runUndispatched(DispatchableTask<?> task) {
      EventLoopHolder holder = EventLoopHolder.INSTANCE;
      UnconfinedEventLoop eventLoop = EventLoopHolder.getEventLoop();
      if (eventLoop.isUnconfinedLoopActive()) {
         eventLoop.dispatchUnconfined(task);
      } else {
         // Every path below must balance this with a matching decrement, including the path that
         // rethrows.
         eventLoop.incrementUseCount(true);

         try {
            resumeBlock(task, task.getDelegate(), true);
            // drain the tasks queued while resuming
            while (eventLoop.processUnconfinedEvent()) {
            }
         } catch (Throwable error) {
            try {
               // A failure while resuming or draining goes to the task. It propagates only if that
               // handler itself throws.
               task.handleFatalException(error, null);
            } catch (Throwable fatal) {
               eventLoop.decrementUseCount(true);
               throw fatal;
            }
         }

         eventLoop.decrementUseCount(true);
      }
   }

   public static final <T> void dispatch(DispatchableTask<? super T> task, int mode) {
      boolean modeValid;
      // Mode -1 is rejected only when debug assertions are enabled; otherwise it passes through
      // like any other mode.
      if (DebugSettings.assertionsEnabled() && mode == -1) {
         modeValid = false;
      } else {
         modeValid = true;
      }

      if (!modeValid) {
         throw new AssertionError();
      } else {
         ContinuationHandle<? super T> delegate = task.getDelegate();
         boolean undispatched;
         // Mode 4 resumes in place on the calling thread, even if the delegate has a dispatcher.
         if (mode == 4) {
            undispatched = true;
         } else {
            undispatched = false;
         }

         if (undispatched || !(delegate instanceof DispatchingContinuation)) {
            resumeBlock(task, delegate, undispatched);
         } else if (isCancellable(mode) != isCancellable(task.resumeMode)) {
            resumeBlock(task, delegate, undispatched);
         } else {
            TaskDispatcher dispatcher = ((DispatchingContinuation) delegate).dispatcher;
            ExecutionContext context = delegate.getContext();
            // When no dispatch is needed, the task runs through the thread's unconfined loop,
            // which queues it if that loop is already running.
            if (dispatcher.isDispatchNeeded(context)) {
               dispatcher.dispatch(context, (Runnable) task);
            } else {
               runUndispatched(task);
            }
         }

      }
   }

   public static final <T> void resumeBlock(DispatchableTask<? super T> task, ContinuationHandle<? super T> delegate, boolean undispatched) {
      Object state = task.invoke();
      Throwable exception = task.getExceptionalResult(state);
      Object outcome;
      if (exception != null) {
         Result.Companion companion = Result.Companion;
         outcome = FailureChecker.createFailure(exception);
      } else {
         Result.Companion companion = Result.Companion;
         outcome = task.getSuccessfulResult(state);
      }

      Object result = Result.constructor_impl(outcome);
      if (undispatched) {
         // Undispatched resumption assumes the delegate is a DispatchingContinuation and casts
         // without a check.
         DispatchingContinuation continuation = (DispatchingContinuation) delegate;
         ContinuationHandle target = continuation.continuation;
         Object countOrElement = continuation.countOrElement;
         ExecutionContext context = target.getContext();
         Object previousState = ThreadContextSupport.updateThreadContext(context, countOrElement);
         UndispatchedCompletion completion;
         // NO_THREAD_ELEMENTS means nothing was installed, so there is no completion to track.
         if (previousState != ThreadContextSupport.NO_THREAD_ELEMENTS) {
            completion = CompletionUpdater.updateUndispatchedCompletion(target, context, previousState);
         } else {
            completion = null;
         }

         try {
            continuation.continuation.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
         } finally {
            // The previous context is restored unless a tracked completion reports that it must
            // stay.
            if (completion == null || completion.clearThreadContext()) {
               ThreadContextSupport.restoreThreadContext(context, previousState);
            }

         }
      } else {
         delegate.resumeWith(result);
      }

   }

   /**
    * Only mode 2 is atomic.
    */
   public static final boolean isAtomic(int mode) {
      boolean atomic;
      if (mode == 2) {
         atomic = true;
      } else {
         atomic = false;
      }

      return atomic;
   }

   /**
    * Modes 1 and 2 are cancellable; for example, 0 and 4 are not.
    */
   public static final boolean isCancellable(int mode) {
      boolean cancellable = true;
      if (mode != 1 && mode != 2) {
         cancellable = false;
      }

      return cancellable;
   }
}
