/*
 * Gives Either, with its error on the left, the ErrorMonad operations. Each default method casts
 * its Kind arguments to Either and hands them to the static Defaults, which do the work with fold
 * and wrap any result in Right. A Left passes through ap and map unchanged, so the first error met
 * is the one returned.
 */
package o;

import arrow.Kind;
import arrow.core.Either;

/**
 * The applicative of Either with the error E on the left: just gives Right, raiseError gives Left,
 * and ap and map work on a Right and hand a Left on.
 */
public interface EitherApplicative<E> extends ErrorMonad<Kind<? extends Object, ? extends E>, E> {

   @Override
   default <A> Kind<Kind<? extends Object, ? extends E>, A> just(A value) {
      return (Kind) Defaults.pure(value);
   }

   @Override
   default <A, B> Kind<Kind<? extends Object, ? extends E>, B> ap(Kind<? extends Kind<? extends Object, ? extends E>, ? extends A> fa, Kind<? extends Kind<? extends Object, ? extends E>, ? extends Func1<? super A, ? extends B>> ff) {
      return (Kind) Defaults.ap(this, (Kind) fa, (Kind) ff);
   }

   @Override
   default <A, B> Kind<Kind<? extends Object, ? extends E>, B> map(Kind<? extends Kind<? extends Object, ? extends E>, ? extends A> fa, Func1<? super A, ? extends B> f) {
      return (Kind) Defaults.map((Kind) fa, f);
   }

   @Override
   default <A> Kind<Kind<? extends Object, ? extends E>, A> raiseError(E error) {
      return (Kind) new Either.Left<>(error);
   }

   final class Defaults {
      private Defaults() {
      }

      public static <E, A> Either<E, A> pure(A value) {
         return (Either) new Either.Right<>(value);
      }

      /** Applies the function in ff to the value in fa; the first Left, fa's before ff's, wins. */
      public static <E, A, B> Either<E, B> ap(EitherApplicative<E> applicative, Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Kind<? extends Kind<Object, ? extends E>, ? extends Func1<? super A, ? extends B>> ff) {
         Either<E, A> a = (Either) fa;
         Either<E, Func1<? super A, ? extends B>> f = (Either) ff;
         // fa is folded first, so with fa = Left(e1) and ff = Left(e2) the result is Left(e1).
         // Only when both are Right is the function applied, and its result is wrapped by pure.
         return a.fold(left -> (Either) a, value -> f.fold(left -> (Either) f, fn -> pure(fn.invoke(value))));
      }

      public static <E, A, B> Either<E, B> map(Kind<? extends Kind<Object, ? extends E>, ? extends A> fa, Func1<? super A, ? extends B> f) {
         Either<E, A> a = (Either) fa;
         // A Left is returned as the same instance, only retyped; f runs only on a Right's value.
         return a.fold(left -> (Either) a, value -> pure(f.invoke(value)));
      }
   }
}
