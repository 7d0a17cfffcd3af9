/*
 * The getter always returns the empty string. The setter only passes its argument to
 * addFragmentOnAttachListener.Instrument and stores nothing.
 */
package o;

public final class EmptyStringState implements getEndState
{
    @Override
    public String InstrumentAction() {
        return "";
    }
    
    @Override
    public void InstrumentAction(final String s) {
        addFragmentOnAttachListener.Instrument(s, "value");
    }
}
