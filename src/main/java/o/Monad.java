/*
 * Monad interface over Either-shaped kinds that joins ErrorMonad with EitherApplicative. The
 * nested Ops class gives static versions of the default operations, and each takes the monad
 * instance as an explicit first argument where it needs one. Most Ops methods check their
 * reference arguments and then forward to ErrorMonad.Defaults or EitherApplicative.Defaults,
 * casting the monad to the interface whose defaults they call. raiseError, pure, recover and
 * attempt do no checks of their own.
 */
package o;

import arrow.Kind;
import arrow.core.Either;
import arrow.core.Eval;
import arrow.core.Tuple2;

public interface Monad<E> extends ErrorMonad<Kind<? extends Object, ? extends E>, E>, EitherApplicative<E> {

   /**
    * Stateless holder of static helpers. The raw casts to ErrorMonad drop the nested kind
    * parameters, so one Defaults method serves every error type E.
    */
   public static final class Ops {
      public static <E, A> Either<E, A> raiseError(E error) {
         // A Left is built directly, without any monad instance. The raw cast lets it be returned
         // as Either<E, A> for any A.
         return (Either) new Either.Left<>(error);
      }

      public static <E, A, B> Kind<Kind<Object, E>, Tuple2<B, A>> tupleLeft(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, B value) {
         // The string passed with each check names the argument being checked; here it is the
         // receiver value fa.
         Checks.checkNotNull(fa, "$this$tupleLeft");
         return ErrorMonad.Defaults.tupleLeft((ErrorMonad) monad, fa, value);
      }

      /**
       * The function kind arrives wrapped in an Eval. Both fa and the Eval wrapper are checked,
       * but the Eval is not forced here.
       */
      public static <E, A, B> Eval<Kind<Kind<Object, E>, B>> apEval(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Eval<? extends Kind<? extends Kind<Object, ? extends E>, ? extends Func1<? super A, ? extends B>>> ff) {
         Checks.checkNotNull(fa, "$this$apEval");
         Checks.checkNotNull(ff, "ff");
         return ErrorMonad.Defaults.apEval((ErrorMonad) monad, fa, ff);
      }

      /**
       * Only fb is checked, because the plain value may be anything the caller chooses.
       */
      public static <E, A, B> Kind<Kind<Object, E>, A> constAp(Monad<E> monad, A value, Kind<? extends Kind<Object, ? extends E>, ? extends B> fb) {
         Checks.checkNotNull(fb, "fb");
         return ErrorMonad.Defaults.constAp((ErrorMonad) monad, value, fb);
      }

      public static <E, A> Kind<Kind<Object, E>, UnitValue> unit(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa) {
         Checks.checkNotNull(fa, "$this$unit");
         return ErrorMonad.Defaults.unit((ErrorMonad) monad, fa);
      }

      public static <E, A, B> Kind<Kind<Object, E>, B> imap(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Func1<? super A, ? extends B> f, Func1<? super B, ? extends A> g) {
         Checks.checkNotNull(fa, "$this$imap");
         Checks.checkNotNull(f, "f");
         Checks.checkNotNull(g, "g");
         return ErrorMonad.Defaults.imap((ErrorMonad) monad, fa, f, g);
      }

      /**
       * Takes a continuation-style block plus a Continuation and returns Object as the delegate
       * does. No argument checks are made here.
       */
      public static <E, A> Object recover(Monad<E> monad, Func1<? super Throwable, ? extends E> onError, Func1<? super Continuation<? super A>, ? extends Object> block, Continuation<? super Kind<? extends Kind<Object, ? extends E>, ? extends A>> continuation) {
         return ErrorMonad.Defaults.recover((ErrorMonad) monad, onError, block, continuation);
      }

      public static <E, A> Kind<Kind<Object, E>, UnitValue> voidValue(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa) {
         Checks.checkNotNull(fa, "$this$void");
         return ErrorMonad.Defaults.voidValue((ErrorMonad) monad, fa);
      }

      public static <E, A, B> Kind<Kind<Object, E>, B> mapConst(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, B value) {
         Checks.checkNotNull(fa, "$this$mapConst");
         return ErrorMonad.Defaults.mapConst((ErrorMonad) monad, fa, value);
      }

      /**
       * Needs no monad instance. It forwards to EitherApplicative.Defaults, so the result is typed
       * as Either rather than Kind.
       */
      public static <E, A> Either<E, A> pure(A value) {
         return EitherApplicative.Defaults.pure(value);
      }

      /**
       * Casts to EitherApplicative rather than ErrorMonad, because the defaults it calls belong to
       * that interface.
       */
      public static <E, A, B> Either<E, B> ap(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Kind<? extends Kind<Object, ? extends E>, ? extends Func1<? super A, ? extends B>> ff) {
         Checks.checkNotNull(fa, "$this$ap");
         Checks.checkNotNull(ff, "ff");
         return EitherApplicative.Defaults.ap((EitherApplicative) monad, fa, ff);
      }

      /**
       * Returns a function over kinds rather than applying f now, so f is the only argument there
       * is to check.
       */
      public static <E, A, B> Func1<Kind<? extends Kind<Object, ? extends E>, ? extends A>, Kind<Kind<Object, E>, B>> lift(Monad<E> monad, Func1<? super A, ? extends B> f) {
         Checks.checkNotNull(f, "f");
         return ErrorMonad.Defaults.lift((ErrorMonad) monad, f);
      }

      /**
       * Like recover, this passes the extra ErrorMonad, the block and the continuation straight
       * through without checks.
       */
      public static <E, F, A> Object attempt(Monad<E> monad, ErrorMonad<F, Throwable> errorMonad, Func1<? super Continuation<? super A>, ? extends Object> block, Continuation<? super Kind<? extends F, ? extends A>> continuation) {
         return ErrorMonad.Defaults.attempt((ErrorMonad) monad, errorMonad, block, continuation);
      }

      /**
       * The bound A extends B lets a kind holding A be viewed as a kind holding B.
       */
      public static <E, B, A extends B> Kind<Kind<Object, E>, B> widen(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa) {
         Checks.checkNotNull(fa, "$this$widen");
         return ErrorMonad.Defaults.widen((ErrorMonad) monad, fa);
      }

      public static <E, A, B> Kind<Kind<Object, E>, Tuple2<A, B>> tupleRight(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, B value) {
         Checks.checkNotNull(fa, "$this$tupleRight");
         return ErrorMonad.Defaults.tupleRight((ErrorMonad) monad, fa, value);
      }

      public static <E, A, B> Kind<Kind<Object, E>, Tuple2<A, B>> fproduct(Monad<E> monad, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Func1<? super A, ? extends B> f) {
         Checks.checkNotNull(fa, "$this$fproduct");
         Checks.checkNotNull(f, "f");
         return ErrorMonad.Defaults.fproduct((ErrorMonad) monad, fa, f);
      }

      /**
       * Like pure, this needs no monad instance and returns Either directly from
       * EitherApplicative.Defaults.
       */
      public static <E, A, B> Either<E, B> map(Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Func1<? super A, ? extends B> f) {
         Checks.checkNotNull(fa, "$this$map");
         Checks.checkNotNull(f, "f");
         return EitherApplicative.Defaults.map(fa, f);
      }
   }
}
