/*
 * Coroutine that owns a Channel and serves as a producer scope over it. When the body finishes
 * normally, onCompleted closes the channel with no cause. When the body is cancelled, the channel
 * is closed with that cause instead.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

final class SettingsTransitionDelegate<E> extends ChannelCoroutine<E> implements ProducerScope<E> {
    public SendChannel getHttpContext() {
        return (SendChannel) get_channel();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCompleted(Unit value) {
        submitSettings();
    }

    public SettingsTransitionDelegate(CoroutineContext context, Channel<E> channel) {
        super(context, channel, true, true);
    }

    protected void submitSettings() {
        ((SendChannel) get_channel()).close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // close returns false when the channel is already closed; if the cause was also not
        // handled, it goes to the context's exception handler so it is not lost.
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
