/*
 * Implements applyButtonTint over an Android Handler, forwarding checks, empty sends, removals and
 * posts directly. Calls that build a message wrap it in a MessageTarget drawn from a static pool
 * shared by every instance. Sending a target, either at the front of the queue or to its target
 * handler, clears its message and returns it to the pool, so a target must be sent once and then
 * dropped.
 */
package o;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

final class PooledMessageHandler
implements applyButtonTint {
    /**
     * Guarded by synchronizing on the list itself; the initial capacity matches the cap of 50 in
     * recycle.
     */
    private static final List<PooledMessageHandler.MessageTarget> pool = new ArrayList<PooledMessageHandler.MessageTarget>(50);
    private final Handler handler;

    public PooledMessageHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean valueOf(int what) {
        return this.handler.hasMessages(what);
    }

    @Override
    public applyButtonTint.Instrument values(int what) {
        return PooledMessageHandler.obtain().setMessage(this.handler.obtainMessage(what));
    }

    @Override
    public applyButtonTint.Instrument valueOf(int what, Object obj) {
        return PooledMessageHandler.obtain().setMessage(this.handler.obtainMessage(what, obj));
    }

    @Override
    public applyButtonTint.Instrument Instrument(int what, int arg1, int arg2) {
        return PooledMessageHandler.obtain().setMessage(this.handler.obtainMessage(what, arg1, arg2));
    }

    @Override
    public applyButtonTint.Instrument valueOf(int what, int arg1, int arg2, Object obj) {
        return PooledMessageHandler.obtain().setMessage(this.handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public boolean Instrument(applyButtonTint.Instrument instrument) {
        // The cast requires an instrument produced by this class; any other implementation throws
        // ClassCastException.
        return ((MessageTarget)instrument).sendAtFront(this.handler);
    }

    @Override
    public boolean InstrumentAction(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public boolean values(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    @Override
    public void Instrument(int what) {
        this.handler.removeMessages(what);
    }

    @Override
    public void valueOf(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean valueOf(Runnable runnable) {
        return this.handler.post(runnable);
    }

    private static MessageTarget obtain() {
        List<MessageTarget> list = pool;
        synchronized (list) {
            // Removing the last element avoids shifting the list; an empty pool yields a fresh
            // target.
            MessageTarget messageTarget = pool.isEmpty() ? new MessageTarget() : pool.remove(pool.size() - 1);
            return messageTarget;
        }
    }

    private static void recycle(MessageTarget messageTarget) {
        List<MessageTarget> list = pool;
        synchronized (list) {
            // Once 50 targets are pooled, extra ones are not kept and become garbage.
            if (pool.size() < 50) {
                pool.add(messageTarget);
            }
            return;
        }
    }

    static final class MessageTarget
    implements applyButtonTint.Instrument {
        private Message message;

        private MessageTarget() {
        }

        public MessageTarget setMessage(Message message) {
            this.message = message;
            return this;
        }

        public boolean sendAtFront(Handler handler) {
            boolean sent = handler.sendMessageAtFrontOfQueue(setSupportAllCaps.$values(this.message));
            // Runs after the send so the result is captured first; after this call the target may
            // already belong to another caller.
            this.clear();
            return sent;
        }

        @Override
        public void Instrument() {
            setSupportAllCaps.$values(this.message).sendToTarget();
            this.clear();
        }

        private void clear() {
            // Dropping the message before pooling keeps pooled targets from holding on to it.
            this.message = null;
            PooledMessageHandler.recycle(this);
        }
    }
}
