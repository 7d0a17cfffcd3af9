package o;

import kotlin.coroutines.Continuation;

/**
 * Adapts a suspend action to the emitter interface by passing each value straight to it.
 */
public final class CallbackEmitter<T> implements Emitter<T> {
   private final SuspendAction<T> delegate;

   public CallbackEmitter(SuspendAction<? super T> action) {
      this.delegate = (SuspendAction<T>)action;
   }

   @Override
   public Object emit(T value, Continuation<? super onResumeFragments> continuation) {
      Object result = this.delegate.invoke(value, continuation);
      // The suspension marker is passed through; otherwise the call completes with the unit value.
      return result == saveAllState.Instrument()?result:onResumeFragments.values;
   }
}
