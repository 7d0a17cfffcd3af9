/*
 * Abstract holder that pairs a payload with a delivery Priority and a number; both factories pass
 * null as the first argument and choose DEFAULT or HIGHEST priority.
 */
package o;

import com.google.android.datatransport.Priority;

public abstract class PrioritizedValue<T> {
    public abstract Integer getNumber();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public static <T> PrioritizedValue<T> ofDefault(T t) {
        return new PrioritizedValueImpl<>(null, t, Priority.DEFAULT);
    }

    public static <T> PrioritizedValue<T> ofHighest(T t) {
        return new PrioritizedValueImpl<>(null, t, Priority.HIGHEST);
    }
}
