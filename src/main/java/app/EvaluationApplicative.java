/*
 * Static helpers supplying the Apply operations for Eval-backed kinds. Each helper first passes
 * its non-nullable arguments to RuntimeChecks, labelled with the parameter name an error should
 * show. It then either casts the receiver to Eval and calls Eval's own ap or map, wraps a value
 * with Eval.Companion.now, or hands the applicative instance and arguments to the matching
 * Apply.DefaultImpls method.
 */
package app;

import arrow.Kind;
import arrow.core.Eval;
import arrow.core.Tuple2;
import arrow.typeclasses.Apply;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EvaluationApplicative extends Apply<Object> {

    /**
     * Helpers take the EvaluationApplicative explicitly as their first parameter; ap, map and just
     * take none and work on Eval directly.
     */
    final class DefaultImpls {

        public static <A, B> Eval<B> ap(Kind<Object, ? extends A> receiver, Kind<Object, ? extends Function1<? super A, ? extends B>> fn) {
            RuntimeChecks.checkParameter(receiver, "$this$ap");
            RuntimeChecks.checkParameter(fn, "ff");
            // The cast assumes the receiver is an Eval; any other Kind fails here with a
            // ClassCastException, and map below relies on the same cast.
            return ((Eval) receiver).ap(fn);
        }

        public static <A, B> Eval<B> map(Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f) {
            RuntimeChecks.checkParameter(receiver, "$this$map");
            RuntimeChecks.checkParameter(f, "f");
            return ((Eval) receiver).map(f);
        }

        public static <A> Eval<A> just(A a) {
            // Eval.now holds an already computed value, so a is evaluated before this call rather
            // than deferred.
            return Eval.Companion.now(a);
        }

        public static <A, B> Kind<Object, B> imap(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f, Function1<? super B, ? extends A> g) {
            RuntimeChecks.checkParameter(receiver, "$this$imap");
            RuntimeChecks.checkParameter(f, "f");
            RuntimeChecks.checkParameter(g, "g");
            return Apply.DefaultImpls.imap(applicative, receiver, f, g);
        }

        public static <A, B> Eval<Kind<Object, B>> apEval(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, Eval<? extends Kind<Object, ? extends Function1<? super A, ? extends B>>> fn) {
            RuntimeChecks.checkParameter(receiver, "$this$apEval");
            RuntimeChecks.checkParameter(fn, "ff");
            // The function kind stays wrapped in Eval and is passed to Apply unforced.
            return Apply.DefaultImpls.apEval(applicative, receiver, fn);
        }

        /**
         * Same delegation as unit below; only the label in the null-check message differs.
         */
        public static <A> Kind<Object, Unit> asVoid(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$void");
            return Apply.DefaultImpls.unit(applicative, receiver);
        }

        public static <A, B> Kind<Object, Tuple2<B, A>> tupleLeft(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$tupleLeft");
            return Apply.DefaultImpls.tupleLeft(applicative, receiver, b);
        }

        public static <B, A extends B> Kind<Object, B> widen(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$widen");
            return Apply.DefaultImpls.widen(applicative, receiver);
        }

        public static <A, B> Kind<Object, B> mapConst(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$mapConst");
            return Apply.DefaultImpls.mapConst(applicative, receiver, b);
        }

        public static <A, B> Function1<Kind<? extends Object, ? extends A>, Kind<Object, B>> lift(EvaluationApplicative applicative, Function1<? super A, ? extends B> f) {
            // Only f is checked here; the returned function is built by Apply.
            RuntimeChecks.checkParameter(f, "f");
            return Apply.DefaultImpls.lift(applicative, f);
        }

        public static <A, B> Kind<Object, A> constOf(EvaluationApplicative applicative, A a, Kind<Object, ? extends B> fb) {
            // Only fb is checked, since a may be null; a and fb are passed to Apply's mapConst in
            // that order.
            RuntimeChecks.checkParameter(fb, "fb");
            return Apply.DefaultImpls.mapConst(applicative, a, fb);
        }

        public static <A> Kind<Object, Unit> unit(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$unit");
            return Apply.DefaultImpls.unit(applicative, receiver);
        }

        public static <A, B> Kind<Object, Tuple2<A, B>> tupleRight(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$tupleRight");
            return Apply.DefaultImpls.tupleRight(applicative, receiver, b);
        }

        public static <A, B> Kind<Object, Tuple2<A, B>> fproduct(EvaluationApplicative applicative, Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f) {
            // Apply pairs each value with f's result on it, and both the receiver and f are
            // checked first.
            RuntimeChecks.checkParameter(receiver, "$this$fproduct");
            RuntimeChecks.checkParameter(f, "f");
            return Apply.DefaultImpls.fproduct(applicative, receiver, f);
        }
    }
}
