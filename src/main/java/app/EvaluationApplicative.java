package app;

/**
 * Evaluation instances of the apply operations; every receiver is cast to Evaluation, so passing
 * any other HigherKind fails with ClassCastException.
 */
public interface EvaluationApplicative extends ApplyTypeClass<Object> {

    final class DefaultImpls {

        /**
         * The receiver supplies the value and fn supplies the function; the parameter checks run
         * first, so a null argument fails before any cast.
         */
        public static <A, B> Evaluation<B> ap(HigherKind<Object, ? extends A> receiver, HigherKind<Object, ? extends Transform<? super A, ? extends B>> fn) {
            RuntimeChecks.checkParameter(receiver, "$this$ap");
            RuntimeChecks.checkParameter(fn, "ff");
            return ((Evaluation) receiver).ap(fn);
        }

        public static <A, B> Evaluation<B> map(HigherKind<Object, ? extends A> receiver, Transform<? super A, ? extends B> f) {
            RuntimeChecks.checkParameter(receiver, "$this$map");
            RuntimeChecks.checkParameter(f, "f");
            return ((Evaluation) receiver).map(f);
        }

        /**
         * Wraps an already computed value with Evaluation.Companion.now, so a is taken as given
         * rather than computed later.
         */
        public static <A> Evaluation<A> just(A a) {
            return Evaluation.Companion.now(a);
        }

        /**
         * This method and those below it only check their non-null parameters and then defer to
         * the ApplyTypeClass defaults, passing this instance along.
         */
        public static <A, B> HigherKind<Object, B> imap(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, Transform<? super A, ? extends B> f, Transform<? super B, ? extends A> g) {
            RuntimeChecks.checkParameter(receiver, "$this$imap");
            RuntimeChecks.checkParameter(f, "f");
            RuntimeChecks.checkParameter(g, "g");
            return ApplyTypeClass.DefaultImpls.imap(applicative, receiver, f, g);
        }

        /**
         * fn stays wrapped in an Evaluation so the default can decide when to force it.
         */
        public static <A, B> Evaluation<HigherKind<Object, B>> apEval(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, Evaluation<? extends HigherKind<Object, ? extends Transform<? super A, ? extends B>>> fn) {
            RuntimeChecks.checkParameter(receiver, "$this$apEval");
            RuntimeChecks.checkParameter(fn, "ff");
            return ApplyTypeClass.DefaultImpls.apEval(applicative, receiver, fn);
        }

        public static <A> HigherKind<Object, UnitValue> asVoid(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$void");
            return ApplyTypeClass.DefaultImpls.asVoid(applicative, receiver);
        }

        public static <A, B> HigherKind<Object, ValuePair<B, A>> tupleLeft(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$tupleLeft");
            return ApplyTypeClass.DefaultImpls.tupleLeft(applicative, receiver, b);
        }

        /**
         * Needs no function because A extends B, so every A is already a B.
         */
        public static <B, A extends B> HigherKind<Object, B> widen(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$widen");
            return ApplyTypeClass.DefaultImpls.widen(applicative, receiver);
        }

        public static <A, B> HigherKind<Object, B> mapConst(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$mapConst");
            return ApplyTypeClass.DefaultImpls.mapConst(applicative, receiver, b);
        }

        public static <A, B> Transform<HigherKind<Object, ? extends A>, HigherKind<Object, B>> lift(EvaluationApplicative applicative, Transform<? super A, ? extends B> f) {
            RuntimeChecks.checkParameter(f, "f");
            return ApplyTypeClass.DefaultImpls.lift(applicative, f);
        }

        /**
         * Only fb is checked, because a may be null.
         */
        public static <A, B> HigherKind<Object, A> constOf(EvaluationApplicative applicative, A a, HigherKind<Object, ? extends B> fb) {
            RuntimeChecks.checkParameter(fb, "fb");
            return ApplyTypeClass.DefaultImpls.constOf(applicative, a, fb);
        }

        public static <A> HigherKind<Object, UnitValue> unit(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver) {
            RuntimeChecks.checkParameter(receiver, "$this$unit");
            return ApplyTypeClass.DefaultImpls.unit(applicative, receiver);
        }

        public static <A, B> HigherKind<Object, ValuePair<A, B>> tupleRight(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, B b) {
            RuntimeChecks.checkParameter(receiver, "$this$tupleRight");
            return ApplyTypeClass.DefaultImpls.tupleRight(applicative, receiver, b);
        }

        public static <A, B> HigherKind<Object, ValuePair<A, B>> fproduct(EvaluationApplicative applicative, HigherKind<Object, ? extends A> receiver, Transform<? super A, ? extends B> f) {
            RuntimeChecks.checkParameter(receiver, "$this$fproduct");
            RuntimeChecks.checkParameter(f, "f");
            return ApplyTypeClass.DefaultImpls.fproduct(applicative, receiver, f);
        }
    }
}
