/*
 * Adapts an AbstractMqttAuthHandler to a BiConsumer so it can be passed where a two-argument
 * completion callback is expected. The success and error callbacks are held from construction and
 * handed back to the handler together with the error on each call.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.auth.AbstractMqttAuthHandler;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class AuthCompletionHandler implements BiConsumer {

    public final AbstractMqttAuthHandler handler;

    public final BiConsumer successCallback;
    public final Consumer errorCallback;

    public AuthCompletionHandler(
            final AbstractMqttAuthHandler handler,
            final BiConsumer successCallback,
            final Consumer errorCallback) {

        this.handler = handler;

        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * The first argument is ignored, and the second is cast to Throwable, so callers must pass
     * null or a Throwable there.
     */
    @Override
    public final void accept(final Object auth, final Object error) {
        handler.values(successCallback, errorCallback, (Throwable) error);
    }
}
