/*
 * Covers two click listeners. A click on a HandlerClickListener stops its ClickHandler from
 * passing any further clicks to the handler's listener. HeaderConfigClickListener finishes the
 * activity behind a ScreenStackHeaderConfig.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.swmansion.rnscreens.ScreenStackHeaderConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HandlerClickListenerTest {

    @Test
    public void aHiddenHandlerPassesNoMoreClicks() {
        int[] clicks = new int[1];
        ClickHandler handler = new ClickHandler(new ClickHandler.Listener() {
            @Override
            public void _internalCallbackOnClick(int sourceId, View view) {
                clicks[0]++;
            }
        }, 1);
        View view = new View(RuntimeEnvironment.getApplication());
        handler.onClick(view);
        new HandlerClickListener(handler).onClick(view);
        handler.onClick(view);
        // Only the first direct click is counted. Neither the HandlerClickListener's own click nor
        // the direct click after it reaches the listener.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void headerBackButtonTakesTheActivityBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // onClick accepts a null view here and still finishes the activity.
        new HeaderConfigClickListener(new ScreenStackHeaderConfig(activity)).onClick(null);
        assertTrue(activity.isFinishing());
    }
}
