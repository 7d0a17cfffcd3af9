/*
 * Keeps a map from event type to handler-executor pairs, guarded by the bus's own lock, and starts
 * in a holding mode where publish only queues. flushPending swaps the queue out under the lock,
 * ends holding mode, and then republishes each held event in order. Delivery copies the matching
 * entries under the lock and runs each handler through execute outside it, so a handler may
 * subscribe or publish without blocking on the bus.
 */
package o;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Hands published events to the handlers subscribed to their type, each on its executor. Events
 * published before flushPending() are held and go out then.
 */
public class ComponentEventBus implements Subscriber, Publisher {
    /**
     * Keys are exact types: an event reaches only the handlers registered for its getType class,
     * not those of a supertype.
     */
    private final Map<Class<?>, Map<EventHandler<Object>, Executor>> handlers = new HashMap<>();
    private final Executor defaultExecutor;
    /**
     * Null once flushed; a non-null queue means events are still being held.
     */
    private Queue<Event<?>> pending = new ArrayDeque<>();

    public ComponentEventBus(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    public void publish(Event<?> event) {
        ArgumentChecks.checkNotNull(event);
        synchronized (this) {
            if (pending != null) {
                pending.add(event);
                return;
            }
        }
        // Iterates a snapshot, so subscribing or unsubscribing during delivery does not change who
        // gets this event.
        for (Map.Entry<EventHandler<Object>, Executor> entry : handlersFor(event)) {
            EventHandler<Object> handler = entry.getKey();
            entry.getValue().execute(() -> handler.handle((Event<Object>) event));
        }
    }

    private synchronized List<Map.Entry<EventHandler<Object>, Executor>> handlersFor(Event<?> event) {
        Map<EventHandler<Object>, Executor> map = handlers.get(event.getType());
        return map == null ? new ArrayList<>() : new ArrayList<>(map.entrySet());
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        ArgumentChecks.checkNotNull(type);
        ArgumentChecks.checkNotNull(handler);
        ArgumentChecks.checkNotNull(executor);
        if (!handlers.containsKey(type)) {
            handlers.put(type, new ConcurrentHashMap<>());
        }
        // A handler subscribed twice for one type keeps only the latest executor and still runs
        // once per event.
        handlers.get(type).put((EventHandler<Object>) handler, executor);
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        subscribe(type, defaultExecutor, handler);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        ArgumentChecks.checkNotNull(type);
        ArgumentChecks.checkNotNull(handler);
        Map<EventHandler<Object>, Executor> map = handlers.get(type);
        if (map == null) {
            return;
        }
        map.remove(handler);
        if (map.isEmpty()) {
            // Dropping the empty map keeps handlersFor returning an empty list for types with no
            // subscribers left.
            handlers.remove(type);
        }
    }

    /** Publishes the held events; from here on events go out as they are published. */
    void flushPending() {
        Queue<Event<?>> held;
        synchronized (this) {
            held = pending;
            pending = null;
        }
        if (held != null) {
            for (Event<?> event : held) {
                publish(event);
            }
        }
    }
}
