/*
 * value() asks the Eval on each call, so whether the work runs once or on every call depends on
 * the kind of Eval held.
 */
package o;

import arrow.core.Eval;

/**
 * A lazily evaluated value, as the ICustomTabsCallback kind's applicative takes and gives it; it
 * holds a served arrow Eval.
 */
public final class onPostMessage<A> {
    public final Eval<A> eval;

    public onPostMessage(Eval<A> eval) {
        this.eval = eval;
    }

    public A value() {
        return eval.value();
    }
}
