/*
 * Keeps one value of type A and the listeners that want to hear about it. setValue stores the new
 * value before calling any listener, so a listener reading ag$a() sees the new value, and every
 * call notifies, even when the value is unchanged.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value of a Lottie content: the current value, and the listeners told when it
 * changes.
 */
public class onSetRepeatMode<A> {
    private final List<Instrument> listeners = new ArrayList<>();
    private A value;

    public onSetRepeatMode(A value) {
        this.value = value;
    }

    /** Told each time the value changes. */
    public interface Instrument {
        void values();
    }

    public void $values(Instrument listener) {
        listeners.add(listener);
    }

    public A ag$a() {
        return value;
    }

    /** Replaces the value and tells every listener. */
    public void setValue(A value) {
        this.value = value;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).values();
        }
    }
}
