package o;

/**
 * The logger used when SLF4J is not on the class path: it drops every message.
 */
public final class setStartDelay implements getStartDelay {
    public static final setStartDelay $values = new setStartDelay();

    private setStartDelay() {
    }

    @Override
    public void InstrumentAction(String message) {
    }

    @Override
    public void InstrumentAction(String format, Object arg) {
    }
}
