/*
 * Checks ReactNativeHelper's two entry points. start launches the React activity with the screen
 * name from LaunchParams as an extra. createHost builds a host whose developer support follows its
 * boolean arguments.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garmeza.react.D11ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import shared.LaunchParams;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeHelperTest {

    @Test
    public void startOpensTheReactActivityOnTheGivenScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactNativeHelper.start(activity, new LaunchParams("Home", null), -1);

        // Robolectric records started intents instead of running them, so the next started intent
        // is the one start sent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(D11ReactActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Home", started.getStringExtra("screenName"));
    }

    @Test
    public void createdHostHasDeveloperSupportOnlyInADebugFlavourWithTheDebugger() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the fifth argument differs between the two calls, and setting it to false turns
        // developer support off while the sixth stays true.
        assertTrue(ReactNativeHelper.createHost(app, Collections.emptyList(), Collections.emptyList(), "1", true, true)
                .getReactNativeHost().getUseDeveloperSupport());
        assertFalse(ReactNativeHelper.createHost(app, Collections.emptyList(), Collections.emptyList(), "1", false, true)
                .getReactNativeHost().getUseDeveloperSupport());
    }
}
