/*
 * Implementers supply just, ap, map and raiseError. Every static helper in Defaults takes the
 * instance as its first argument and is built from those four alone. recover and attempt invoke a
 * Kotlin suspend block directly with its continuation and bring the outcome into F.
 */
package o;

import arrow.Kind;
import arrow.core.Eval;
import arrow.core.Tuple2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * An applicative over the kind F that can hold an error E. Defaults holds the operations built on
 * just, ap, map and raiseError.
 */
public interface ErrorMonad<F, E> {

   <A> Kind<F, A> just(A value);

   <A, B> Kind<F, B> ap(Kind<? extends F, ? extends A> fa, Kind<? extends F, ? extends Func1<? super A, ? extends B>> ff);

   <A, B> Kind<F, B> map(Kind<? extends F, ? extends A> fa, Func1<? super A, ? extends B> f);

   <A> Kind<F, A> raiseError(E error);

   final class Defaults {
      private Defaults() {
      }

      public static <F, A, B> Kind<F, Tuple2<B, A>> tupleLeft(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, B value) {
         // With fa holding 1 and value "x", the result holds Tuple2("x", 1): the constant goes
         // first.
         return m.map(fa, a -> new Tuple2<>(value, a));
      }

      public static <F, A, B> Kind<F, Tuple2<A, B>> tupleRight(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, B value) {
         // The mirror of tupleLeft: the constant goes second, giving Tuple2(1, "x").
         return m.map(fa, a -> new Tuple2<>(a, value));
      }

      public static <F, A, B> Kind<F, Tuple2<A, B>> fproduct(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, Func1<? super A, ? extends B> f) {
         // Keeps the input next to f's result; with 2 and f as squaring, the result holds
         // Tuple2(2, 4).
         return m.map(fa, a -> new Tuple2<>(a, f.invoke(a)));
      }

      public static <F, A, B> Eval<Kind<F, B>> apEval(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, Eval<? extends Kind<? extends F, ? extends Func1<? super A, ? extends B>>> ff) {
         // ff is only mapped, so the Eval decides when ap runs.
         return ((Eval<Kind<? extends F, ? extends Func1<? super A, ? extends B>>>) ff).map(f -> m.ap(fa, f));
      }

      public static <F, A, B> Kind<F, A> constAp(ErrorMonad<F, ?> m, A value, Kind<? extends F, ? extends B> fb) {
         // fb's value is swapped for value. With the Either instance, a Left fb stays Left.
         return m.map(fb, b -> value);
      }

      public static <F, A, B> Kind<F, B> mapConst(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, B value) {
         return m.map(fa, a -> value);
      }

      public static <F, A> Kind<F, UnitValue> unit(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa) {
         return mapConst(m, fa, UnitValue.INSTANCE);
      }

      public static <F, A> Kind<F, UnitValue> voidValue(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa) {
         return unit(m, fa);
      }

      public static <F, A, B> Kind<F, B> imap(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa, Func1<? super A, ? extends B> f, Func1<? super B, ? extends A> g) {
         return m.map(fa, f);
      }

      public static <F, B, A extends B> Kind<F, B> widen(ErrorMonad<F, ?> m, Kind<? extends F, ? extends A> fa) {
         // A plain cast: the contents are unchanged and only the type is widened to the supertype
         // B.
         return (Kind<F, B>) fa;
      }

      public static <F, A, B> Func1<Kind<? extends F, ? extends A>, Kind<F, B>> lift(ErrorMonad<F, ?> m, Func1<? super A, ? extends B> f) {
         // Returns a function that maps any fa with f, turning f into a function on the kind.
         return fa -> m.map(fa, f);
      }

      /**
       * Runs the suspending block; its value comes back through just, a throwable through onError
       * and raiseError. A block that suspends gives the suspension marker back.
       */
      public static <F, E, A> Object recover(ErrorMonad<F, E> m, Func1<? super Throwable, ? extends E> onError, Func1<? super Continuation<? super A>, ? extends Object> block, Continuation<?> continuation) {
         try {
            Object result = ((Func1) block).invoke(continuation);
            // COROUTINE_SUSPENDED means the block will finish later, so that marker goes back
            // unwrapped. Any other result is a finished value and is wrapped with just.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : m.just(result);
         } catch (Throwable t) {
            // Any throwable, Errors included, is turned into E by onError and then raised.
            return m.raiseError(onError.invoke(t));
         }
      }

      public static <F, A> Object attempt(ErrorMonad<?, ?> m, ErrorMonad<F, Throwable> errorMonad, Func1<? super Continuation<? super A>, ? extends Object> block, Continuation<?> continuation) {
         // Passes the identity as onError, so the caught throwable itself becomes the raised error
         // in errorMonad.
         return recover(errorMonad, t -> t, block, continuation);
      }
   }
}
