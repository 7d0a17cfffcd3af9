/*
 * Holds, as an interface constant, one Ops instance with the apply operations for the
 * Either-backed kind. Both operations downcast their arguments to ICustomTabsCallback$Default and
 * onPostMessage, so any other implementation of those types fails with ClassCastException.
 */
package o;

import arrow.Kind;
import arrow.core.Eval;

/**
 * The apply of the ICustomTabsCallback kind's Either; values holds its operations, ap and apEval.
 */
public interface getExtras<L> {

    Ops values = new Ops();

    final class Ops {
        private Ops() {
        }

        /** Applies the function in ff to the value in fa; the first Left, fa's before ff's, wins. */
        public <L, A, B> ICustomTabsCallback$Default<L, B> Instrument(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>> ff) {
            ICustomTabsCallback$Default a = (ICustomTabsCallback$Default) fa;
            ICustomTabsCallback$Default f = (ICustomTabsCallback$Default) ff;
            // EitherOps.ap does the work on the two wrapped Eithers, and its result is wrapped
            // again.
            return new ICustomTabsCallback$Default<>(EitherOps.INSTANCE.ap(a.either, (Kind) f.either));
        }

        /** Like Instrument, but a Left comes back at once without evaluating ff. */
        public <L, A, B> onPostMessage<ICustomTabsCallback<ICustomTabsCallback<Object, L>, B>> InstrumentAction(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> fa, onPostMessage<? extends ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>>> ff) {
            ICustomTabsCallback$Default a = (ICustomTabsCallback$Default) fa;
            // A Left fa comes back at once, wrapped in an Eval that is already evaluated, so ff's
            // Eval is never forced.
            if (a.either.isLeft()) {
                return new onPostMessage<>(Eval.Companion.now((ICustomTabsCallback) a));
            }
            // For a Right fa, this maps ff's Eval, so ff is evaluated only when the returned Eval
            // is.
            return new onPostMessage<>(((onPostMessage) ff).eval.map(f -> Instrument(fa, (ICustomTabsCallback) f)));
        }
    }
}
