/*
 * Ignores each consumed item and calls the home activity's static event handler.
 */
package o;

import com.app.dream11.dream11.ReactHomeActivity;

public final class ReactHomeConsumer implements ItemConsumer {
    @Override
    public final void accept(Object it) {
        ReactHomeActivity.handleEvent();
    }
}
