/*
 * An immutable model of a numeric shortcut: a label, its value and the listener for taps.
 */
package shared;

/**
 * The numeric shortcut that a ShortcutBinding shows: its label, its value, and who hears a tap on
 * the value or on the action.
 */
public class ShortcutModel {

    private final String label;
    private final int value;
    private final Listener listener;

    public ShortcutModel(String label, int value, Listener listener) {
        this.label = label;
        this.value = value;
        this.listener = listener;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * onValueClick receives the shortcut's value, so one listener can serve several shortcuts.
     */
    public interface Listener {
        void onValueClick(int value);

        void onActionClick();
    }
}
