/*
 * Declares getItem as a type that is both a newPercentageRating over ICustomTabsCallback values
 * with left type L and a connect<L>, with static helpers for it in the nested values class. Most
 * helpers first hand their ICustomTabsCallback, onPostMessage and
 * registerFragmentLifecycleCallbacks arguments, each with a label string such as "$this$map" or
 * "f", to addFragmentOnAttachListener.$values. They then forward to
 * newPercentageRating.InstrumentAction, passing the getItem cast to the raw newPercentageRating,
 * or to connect.Instrument or ICustomTabsCallback$Stub, which never receive the getItem. The
 * helpers keep no state of their own.
 */
package o;

import kotlin.coroutines.Continuation;

public interface getItem<L> extends newPercentageRating<ICustomTabsCallback<? extends Object, ? extends L>, L>, connect<L> {

    final class values {

        /**
         * Wraps a single value of the left type L into an ICustomTabsCallback$Default through
         * ICustomTabsCallback$Stub.valueOf, with no getItem instance involved.
         */
        public static <L, A> ICustomTabsCallback$Default<L, A> $values(L value) {
            return ICustomTabsCallback$Stub.valueOf(value);
        }

        /**
         * The result type carries onResumeFragments in place of A, so only the outer shape of fa
         * is kept; the "$this$void" helper further down has the same result type but goes to
         * newPercentageRating.InstrumentAction.Instrument instead.
         */
        public static <L, A> ICustomTabsCallback<ICustomTabsCallback<Object, L>, onResumeFragments> $values(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa) {
            addFragmentOnAttachListener.$values(fa, "$this$unit");
            return newPercentageRating.InstrumentAction.valueOf((newPercentageRating) item, fa);
        }

        /**
         * The result replaces A with the type of value, which is forwarded unchanged alongside fa.
         */
        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, B> $values(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, B value) {
            addFragmentOnAttachListener.$values(fa, "$this$mapConst");
            return newPercentageRating.InstrumentAction.InstrumentAction((newPercentageRating) item, fa, value);
        }

        /**
         * Counterpart of the one-argument $values above for the right type A, built through
         * connect.Instrument rather than ICustomTabsCallback$Stub.
         */
        public static <L, A> ICustomTabsCallback$Default<L, A> Instrument(A value) {
            return connect.Instrument.InstrumentAction(value);
        }

        /**
         * Pairs the A side with b as notifyNotificationWithChannel<A, B>; the "$this$tupleLeft"
         * helper further down returns the pair with B first.
         */
        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, notifyNotificationWithChannel<A, B>> Instrument(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, B b) {
            addFragmentOnAttachListener.$values(fa, "$this$tupleRight");
            return newPercentageRating.InstrumentAction.valueOf((newPercentageRating) item, fa, b);
        }

        public static <L, A, B> registerFragmentLifecycleCallbacks<ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A>, ICustomTabsCallback<ICustomTabsCallback<Object, L>, B>> Instrument(getItem<L> item, registerFragmentLifecycleCallbacks<? super A, ? extends B> f) {
            addFragmentOnAttachListener.$values(f, "f");
            return newPercentageRating.InstrumentAction.InstrumentAction((newPercentageRating) item, f);
        }

        /**
         * Takes no getItem at all: fa and f are both checked and passed straight to
         * connect.Instrument, giving an ICustomTabsCallback$Default over B.
         */
        public static <L, A, B> ICustomTabsCallback$Default<L, B> InstrumentAction(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, registerFragmentLifecycleCallbacks<? super A, ? extends B> f) {
            addFragmentOnAttachListener.$values(fa, "$this$map");
            addFragmentOnAttachListener.$values(f, "f");
            return connect.Instrument.InstrumentAction(fa, f);
        }

        /**
         * Only fb goes through the label check; fa is a plain A value forwarded as is, and the
         * result keeps A while the B of fb is dropped from the type.
         */
        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, A> InstrumentAction(getItem<L> item, A fa, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends B> fb) {
            addFragmentOnAttachListener.$values(fb, "fb");
            return newPercentageRating.InstrumentAction.InstrumentAction((newPercentageRating) item, fa, fb);
        }

        public static <L, A> ICustomTabsCallback<ICustomTabsCallback<Object, L>, onResumeFragments> InstrumentAction(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa) {
            addFragmentOnAttachListener.$values(fa, "$this$void");
            return newPercentageRating.InstrumentAction.Instrument((newPercentageRating) item, fa);
        }

        /**
         * Takes a Continuation and returns Object, so the caller gets whatever
         * newPercentageRating.InstrumentAction.valueOf hands back; errorMapper is typed from
         * Throwable to L, and none of the arguments pass through the label check.
         */
        public static <L, A> Object valueOf(getItem<L> item, registerFragmentLifecycleCallbacks<? super Throwable, ? extends L> errorMapper, registerFragmentLifecycleCallbacks<? super Continuation<? super A>, ? extends Object> block, Continuation<? super ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A>> continuation) {
            return newPercentageRating.InstrumentAction.valueOf((newPercentageRating) item, errorMapper, block, continuation);
        }

        /**
         * connect.Instrument.$values receives only fa and ff, whose right side is typed from A to
         * B; item goes no further than this method.
         */
        public static <L, A, B> ICustomTabsCallback$Default<L, B> valueOf(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>> ff) {
            addFragmentOnAttachListener.$values(fa, "$this$ap");
            addFragmentOnAttachListener.$values(ff, "ff");
            return connect.Instrument.$values(fa, ff);
        }

        /**
         * The bound A extends B lets the result declare B as its right type while only fa is
         * forwarded.
         */
        public static <L, B, A extends B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, B> valueOf(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa) {
            addFragmentOnAttachListener.$values(fa, "$this$widen");
            return newPercentageRating.InstrumentAction.$values((newPercentageRating) item, fa);
        }

        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, notifyNotificationWithChannel<A, B>> valueOf(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, registerFragmentLifecycleCallbacks<? super A, ? extends B> f) {
            addFragmentOnAttachListener.$values(fa, "$this$fproduct");
            addFragmentOnAttachListener.$values(f, "f");
            return newPercentageRating.InstrumentAction.valueOf((newPercentageRating) item, fa, f);
        }

        /**
         * Unlike the Continuation helper above, f$this is a newPercentageRating with Throwable as
         * its second type, and the result's left type is F rather than a wrapped L.
         */
        public static <L, F, A> Object values(getItem<L> item, newPercentageRating<F, Throwable> f$this, registerFragmentLifecycleCallbacks<? super Continuation<? super A>, ? extends Object> block, Continuation<? super ICustomTabsCallback<? extends F, ? extends A>> continuation) {
            return newPercentageRating.InstrumentAction.Instrument((newPercentageRating) item, f$this, block, continuation);
        }

        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, notifyNotificationWithChannel<B, A>> values(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, B b) {
            addFragmentOnAttachListener.$values(fa, "$this$tupleLeft");
            return newPercentageRating.InstrumentAction.$values((newPercentageRating) item, fa, b);
        }

        /**
         * f and g are typed in opposite directions, A to B and B to A, and all three arguments are
         * checked before forwarding.
         */
        public static <L, A, B> ICustomTabsCallback<ICustomTabsCallback<Object, L>, B> values(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, registerFragmentLifecycleCallbacks<? super A, ? extends B> f, registerFragmentLifecycleCallbacks<? super B, ? extends A> g) {
            addFragmentOnAttachListener.$values(fa, "$this$imap");
            addFragmentOnAttachListener.$values(f, "f");
            addFragmentOnAttachListener.$values(g, "g");
            return newPercentageRating.InstrumentAction.InstrumentAction((newPercentageRating) item, fa, f, g);
        }

        /**
         * Same forwarding as the "$this$ap" helper, except that ff arrives wrapped in
         * onPostMessage and the result comes back wrapped the same way.
         */
        public static <L, A, B> onPostMessage<ICustomTabsCallback<ICustomTabsCallback<Object, L>, B>> values(getItem<L> item, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, onPostMessage<? extends ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>>> ff) {
            addFragmentOnAttachListener.$values(fa, "$this$apEval");
            addFragmentOnAttachListener.$values(ff, "ff");
            return connect.Instrument.$values(fa, ff);
        }
    }
}
