/*
 * Only a namespace for Listener, which receives each commit's source and result; the private
 * constructor stops instances.
 */
package app;

import o.CallbackResult;

/**
 * Hands committed content on to its listeners.
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    public interface Listener {
        void onCommitContent(Object source, CallbackResult result);
    }
}
