package o;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public abstract class FrameCallbackBase extends FrameScheduler.FrameCallback {
    private NativeModuleCallExceptionHandler exceptionHandler;

    /**
     * Final so subclasses implement onFrame; a RuntimeException goes to the handler instead of
     * leaving the frame callback.
     */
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
