/*
 * Not instantiable; the class exists as the namespace of InstrumentAction, whose handle takes a
 * value of any type.
 */
package o;

/**
 * Holds the handler type that o.updateTypefaceAndStyle implements.
 */
public final class AppCompatCompoundButtonHelper {
    private AppCompatCompoundButtonHelper() {
    }

    /** Handles one value. */
    public interface InstrumentAction {
        void handle(Object value);
    }
}
