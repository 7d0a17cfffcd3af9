/*
 * Declares a flow that can be fused with a new coroutine context, buffer capacity and overflow
 * policy, which yields another controller; DefaultImpls supplies the form with default arguments.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusableFlow<T> extends SpecialEffectsController<T> {
   SpecialEffectsController<T> fuse(CoroutineContext context, int capacity, BufferOverflow overflow);

   public static final class DefaultImpls {
      /**
       * Each mask bit makes one argument take its default: 1 gives the empty context, 2 gives
       * capacity -3 and 4 gives SUSPEND. For example, mask 6 keeps the context and resets the
       * other two. A non-null superCall is rejected.
       */
      public static SpecialEffectsController fuse(FusableFlow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask, Object superCall) {
         if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
         } else {
            if((mask & 1) != 0) {
               context = (CoroutineContext)EmptyCoroutineContext.INSTANCE;
            }

            if((mask & 2) != 0) {
               capacity = -3;
            }

            if((mask & 4) != 0) {
               overflow = BufferOverflow.SUSPEND;
            }

            return flow.fuse(context, capacity, overflow);
         }
      }
   }
}
