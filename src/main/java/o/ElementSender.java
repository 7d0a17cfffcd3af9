/*
 * Defines the sending side of a channel-like element queue: non-blocking offer, raw and suspending
 * send, and closing with an optional cause. The nested helpers provide a default-argument close
 * and a blocking send. The blocking send turns the raw result into true, false or a rethrown
 * failure.
 */
package o;

public interface ElementSender<E> {
   void invokeOnClose(UnaryFunction<? super Throwable, UnitValue> handler);

   boolean offer(E element);

   Object sendRaw(E element);

   boolean closeWith(Throwable cause);

   boolean isClosedForSend();

   Object send(E element, ResultCallback<? super UnitValue> continuation);

   public static final class Helpers {
      public static boolean closeDefault(ElementSender sender, Throwable cause, int mask, Object marker) {
         // A non-null marker means a super call with default arguments, which is rejected. Bit 0
         // of mask means the cause was left at its default, so it becomes null.
         if (marker == null) {
            if ((mask & 1) != 0) {
               cause = null;
            }

            return sender.closeWith(cause);
         } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
         }
      }

      public static <E> boolean sendBlocking(ElementSender<? super E> sender, E element) {
         try {
            // The result is decoded by SendResults. Success returns true, a carried exception is
            // rethrown with its stack recovered, and any other result returns false.
            Object result = sender.sendRaw(element);
            if (SendResults.isSuccess(result)) {
               return true;
            }
            Throwable cause = SendResults.exceptionOrNull(result);
            if (cause != null) {
               throw StackTraces.recover(cause);
            }
            return false;
         } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged without being declared.
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
