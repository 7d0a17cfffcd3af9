/*
 * Frame callback that runs the subclass's onFrame on every frame. Any RuntimeException that
 * onFrame throws goes to the given JSExceptionHandler instead of escaping into the choreographer.
 */
package o;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.modules.core.ChoreographerCompat;

public abstract class FrameCallbackBase extends ChoreographerCompat.FrameCallback {
    private final JSExceptionHandler exceptionHandler;

    protected FrameCallbackBase(JSExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            onFrame(frameTimeNanos);
        } catch (RuntimeException e) {
            exceptionHandler.handleException(e);
        }
    }

    protected abstract void onFrame(long frameTimeNanos);
}
