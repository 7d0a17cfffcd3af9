/*
 * Singleton whose two static methods pass a message or a throwable, with the parameter's name, to
 * addFragmentOnAttachListener.Instrument.
 */
package o;

public final class ensureServiceUnbound {

    public static final ensureServiceUnbound INSTANCE = new ensureServiceUnbound();

    private ensureServiceUnbound() {
    }

    public static void requireMessage(String msg) {
        addFragmentOnAttachListener.Instrument(msg, "msg");
    }

    public static void requireThrowable(Throwable throwable) {
        addFragmentOnAttachListener.Instrument(throwable, "throwable");
    }
}
