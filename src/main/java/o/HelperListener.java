/*
 * Turns every Instrument callback into a call to the wrapped helper's valueOf. The callback's
 * argument is ignored.
 */
package o;

public final class HelperListener implements addListener
{
    public final retainAllHelper helper;
    
    public HelperListener(final retainAllHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public final void Instrument(final Object o) {
        this.helper.valueOf();
    }
}
