/*
 * Adapts a suspending two-argument function into a FlowCollector, so each emitted value goes to
 * that function together with the caller's continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackEmitter<T> implements FlowCollector<T> {
   private final Function2<T, Continuation<? super Unit>, Object> delegate;

   public CallbackEmitter(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
      // The unchecked cast narrows the wildcard types so that invoke can take a T and a
      // continuation directly.
      this.delegate = (Function2<T, Continuation<? super Unit>, Object>)action;
   }

   @Override
   public Object emit(T value, Continuation<? super Unit> continuation) {
      Object result = this.delegate.invoke(value, continuation);
      // The suspension marker is passed through; otherwise the call completes with the unit value.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }
}
