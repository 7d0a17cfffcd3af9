/*
 * Immutable holder of a numeric id, a label and a listener that receives a chosen value or a
 * cancellation.
 */
package o;

public final class NumericShortcut {

    private final int id;
    private final String label;
    private final Listener listener;

    public final int getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final Listener getListener() {
        return listener;
    }

    public NumericShortcut(int id, String label, Listener listener) {
        // Only the listener goes through the null check, reported under the name handler; the
        // label is not checked.
        NullChecks.checkParameter(listener, "handler");
        this.id = id;
        this.label = label;
        this.listener = listener;
    }

    public interface Listener {

        void onValue(int id);

        void onCancel();

    }
}
