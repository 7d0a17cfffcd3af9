/*
 * Keeps one pending entry per string key that links a producer of a result to a React Native
 * Promise, whichever side arrives first. register creates the entry. resolve either answers a
 * waiting promise or stores the value as JSON, and getOrWait either answers from the stored result
 * or parks the promise on the entry. An entry is removed once its promise has been answered, and
 * all state sits in one static map.
 */
package o;

import com.facebook.react.bridge.Promise;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {

    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    /**
     * Not final because reset swaps in a fresh map, which drops every entry along with any promise
     * parked on it.
     */
    private static ConcurrentHashMap<String, PendingCallback> callbacks = new ConcurrentHashMap<>();
    private static final Gson gson;

    static {
        // Dates inside values passed to resolve are written with this pattern, which includes
        // milliseconds and the zone offset.
        Gson gsonCreate = new DateGsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();
        gson = gsonCreate;
    }

    private CallbackRegistry() {
    }

    public static boolean isEmpty() {
        return callbacks.isEmpty();
    }

    public static void register(String key) {
        callbacks.put(key, new PendingCallback(null, null, 3));
    }

    private static void unregister(String key) {
        callbacks.remove(key);
    }

    public static void reset() {
        callbacks = new ConcurrentHashMap<>();
    }

    // A waiting promise gets the value directly; otherwise the value is stored as JSON.
    public static <T> void resolve(String key, T value) {
        Promise promise;
        PendingCallback pendingCallback = callbacks.get(key);
        if ((pendingCallback != null ? pendingCallback.getPromise() : null) != null) {
            PendingCallback current = callbacks.get(key);
            if (current != null && (promise = current.getPromise()) != null) {
                promise.resolve(gson.toJson(value));
            }
            unregister(key);
            return;
        }
        // With no entry for the key, because it was never registered or was already answered, the
        // value is dropped.
        if (callbacks.get(key) != null) {
            sendResult(key, value);
        }
    }

    // Anything but an empty stored result is answered at once; an empty one leaves the promise waiting.
    public static void getOrWait(String key, Promise callback) {
        PendingCallback pendingCallback = callbacks.get(key);
        String currentResult = pendingCallback != null ? pendingCallback.getResult() : null;
        String result = "";
        // A null result, or no entry at all, also takes this branch and resolves the promise with
        // an empty string.
        if (!"".equals(currentResult)) {
            PendingCallback current = callbacks.get(key);
            if (current != null) {
                String storedResult = current.getResult();
                if (storedResult != null) {
                    result = storedResult;
                }
            }
            callback.resolve(result);
            unregister(key);
            return;
        }
        PendingCallback current = callbacks.get(key);
        if (current != null) {
            current.setPromise(callback);
        }
    }

    private static <T> void sendResult(String key, final T response) {
        PendingCallback pendingCallback = callbacks.get(key);
        if (pendingCallback != null) {
            String string = gson.toJson(response);
            pendingCallback.setResult(string);
        }
    }
}
