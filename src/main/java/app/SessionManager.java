/*
 * Holds ClientSession objects by client id in a HashMap and routes work on them through one
 * single-thread executor. Each public command method checks its arguments on the caller's thread,
 * then submits a task that calls the matching private do-method. The command returns before that
 * work runs, while the tasks still run one at a time in submission order. getStatus submits the
 * status lookup and blocks for the answer. Commands naming an id with no session do nothing, and a
 * missing session or null status reads as "disconnected".
 */
package app;

import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionManager
{
    public static final SessionManager INSTANCE;
    // all session state is touched only on this single thread
    private static final ExecutorService executor;
    /**
     * A plain HashMap with no locking of its own; the do-methods reach it from executor tasks.
     */
    private static final HashMap<String, ClientSession> sessions;

    private SessionManager() {}

    /**
     * Only the first connect for an id creates a session. A later connect with another host or n
     * is ignored until removeSession drops the entry.
     */
    private static final void doConnect(final String clientId, final String host, final int n, final EventEmitter emitJsiEvent) {
        Checks.requireParameter(clientId, "$clientId");
        Checks.requireParameter(host, "$host");
        Checks.requireParameter(emitJsiEvent, "$emitJsiEvent");
        if (!SessionManager.sessions.containsKey(clientId)) {
            SessionManager.sessions.put(clientId, new ClientSession(clientId, host, n, emitJsiEvent));
        }
    }

    private static final String doFetchStatus(final String clientId) {
        Checks.requireParameter(clientId, "$clientId");
        final ClientSession session = SessionManager.sessions.get(clientId);
        if (session != null) {
            final String status = session.getStatus();
            if (status != null) {
                return status;
            }
        }
        return "disconnected";
    }

    private static final void doSendEvent(final String clientId, final String id, final String topic, final int n) {
        Checks.requireParameter(clientId, "$clientId");
        Checks.requireParameter(id, "$id");
        Checks.requireParameter(topic, "$topic");
        final ClientSession session = SessionManager.sessions.get(clientId);
        if (session != null) {
            session.sendEvent(id, topic, n);
        }
    }

    private static final void doSetOptions(final String clientId, final ClientOptions options) {
        Checks.requireParameter(clientId, "$clientId");
        Checks.requireParameter(options, "$options");
        final ClientSession session = SessionManager.sessions.get(clientId);
        if (session != null) {
            session.setOptions(options);
        }
    }

    private static final void doStart(final String clientId) {
        Checks.requireParameter(clientId, "$clientId");
        final ClientSession session = SessionManager.sessions.get(clientId);
        if (session != null) {
            session.start();
        }
    }

    private static final void doSubscribe(final String clientId, final String eventId, final String topic) {
        Checks.requireParameter(clientId, "$clientId");
        Checks.requireParameter(eventId, "$eventId");
        Checks.requireParameter(topic, "$topic");
        final ClientSession session = SessionManager.sessions.get(clientId);
        if (session != null) {
            session.subscribe(eventId, topic);
        }
    }

    /**
     * Only drops the map entry; nothing is called on the removed session here.
     */
    private static final void doRemoveSession(final String clientId) {
        Checks.requireParameter(clientId, "$clientId");
        SessionManager.sessions.remove(clientId);
    }

    public static final String fetchStatus(final String clientId) {
        return doFetchStatus(clientId);
    }

    /**
     * The checks run before submit so a bad argument throws here. Inside the task, a failure would
     * be captured in the Future that submit returns, and that Future is discarded.
     */
    public static final void connect(final String clientId, final String host, final int n,
            final EventEmitter<? super String, ? super WritableMap, EmitResult> emitJsiEvent) {
        Checks.requireParameter(clientId, "clientId");
        Checks.requireParameter(host, "host");
        Checks.requireParameter(emitJsiEvent, "emitJsiEvent");
        // The executor runs tasks in order, so a start or subscribe submitted after this connect
        // finds the session it creates.
        SessionManager.executor.submit(() -> {
            doConnect(clientId, host, n, emitJsiEvent);
        });
    }

    public static final void removeSession(final String clientId) {
        Checks.requireParameter(clientId, "clientId");
        SessionManager.executor.submit(() -> {
            doRemoveSession(clientId);
        });
    }

    /**
     * Arguments arrive as id then clientId, but doSendEvent takes clientId first, so the lambda
     * reorders them.
     */
    public static final void sendEvent(final String id, final String clientId, final String topic, final int n) {
        Checks.requireParameter(id, "id");
        Checks.requireParameter(clientId, "clientId");
        Checks.requireParameter(topic, "topic");
        SessionManager.executor.submit(() -> {
            doSendEvent(clientId, id, topic, n);
        });
    }

    public static final void setOptions(final String clientId, final ClientOptions options) {
        Checks.requireParameter(clientId, "clientId");
        Checks.requireParameter(options, "options");
        SessionManager.executor.submit(() -> {
            doSetOptions(clientId, options);
        });
    }

    public static final void start(final String clientId) {
        Checks.requireParameter(clientId, "clientId");
        SessionManager.executor.submit(() -> {
            doStart(clientId);
        });
    }

    /**
     * Same reordering as sendEvent: eventId comes first here, while doSubscribe takes clientId
     * first.
     */
    public static final void subscribe(final String eventId, final String clientId, final String topic) {
        Checks.requireParameter(eventId, "eventId");
        Checks.requireParameter(clientId, "clientId");
        Checks.requireParameter(topic, "topic");
        SessionManager.executor.submit(() -> {
            doSubscribe(clientId, eventId, topic);
        });
    }

    static {
        INSTANCE = new SessionManager();
        final ExecutorService single = Executors.newSingleThreadExecutor();
        Checks.requireValue(single, "newSingleThreadExecutor()");
        executor = single;
        sessions = new HashMap<String, ClientSession>();
    }

    /**
     * Blocks the caller until the executor has run every earlier task and then this lookup. Any
     * exception from waiting or from the task is swallowed, leaving "disconnected".
     */
    public static final String getStatus(final String clientId) {
        Checks.requireParameter(clientId, "clientId");
        String status = "disconnected";
        try {
            final Object value = SessionManager.executor.submit(() -> doFetchStatus(clientId)).get();
            // doFetchStatus never returns null because it substitutes "disconnected", so this
            // check passes for any completed lookup.
            Checks.requireValue(value, "{\n            executor.s\u2026       }).get()\n        }");
            status = (String)value;
        }
        catch (Exception ex) {}
        return status;
    }
}
