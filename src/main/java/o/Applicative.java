/*
 * Declares an interface over ICustomTabsCallback values indexed by L, extending newThumbRating and
 * getExtras. Its nested Ops class has four static entry points: pure lifts a plain value, map
 * applies a function, and ap and apEval apply a wrapped function. pure and map delegate to
 * ICustomTabsCallback$Stub and ICustomTabsCallback$Default. ap and apEval delegate to the shared
 * getExtras.values instance.
 */
package o;

public interface Applicative<L> extends newThumbRating<ICustomTabsCallback<? extends Object, ? extends L>>, getExtras<L> {

    public final class Ops {
        public static <L, A> ICustomTabsCallback$Default<L, A> pure(A a) {
            return ICustomTabsCallback$Stub.$values(a);
        }

        public static <L, A, B> ICustomTabsCallback$Default<L, B> map(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> receiver, registerFragmentLifecycleCallbacks<? super A, ? extends B> f) {
            // Each argument is passed with its parameter name to
            // addFragmentOnAttachListener.$values before any delegation.
            addFragmentOnAttachListener.$values(receiver, "$this$map");
            addFragmentOnAttachListener.$values(f, "f");
            // The receiver must be an ICustomTabsCallback$Default at runtime; any other
            // implementation makes this cast throw ClassCastException.
            return ((ICustomTabsCallback$Default) receiver).values(f);
        }

        public static <L, A, B> ICustomTabsCallback$Default<L, B> ap(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> receiver, ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>> ff) {
            addFragmentOnAttachListener.$values(receiver, "$this$ap");
            addFragmentOnAttachListener.$values(ff, "ff");
            return getExtras.values.Instrument(receiver, ff);
        }

        /**
         * Unlike ap, apEval takes the function argument wrapped in onPostMessage and also returns
         * its result inside onPostMessage.
         */
        public static <L, A, B> onPostMessage<ICustomTabsCallback<ICustomTabsCallback<Object, L>, B>> apEval(ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends A> receiver, onPostMessage<? extends ICustomTabsCallback<? extends ICustomTabsCallback<Object, ? extends L>, ? extends registerFragmentLifecycleCallbacks<? super A, ? extends B>>> ff) {
            addFragmentOnAttachListener.$values(receiver, "$this$apEval");
            addFragmentOnAttachListener.$values(ff, "ff");
            return getExtras.values.InstrumentAction(receiver, ff);
        }
    }
}
