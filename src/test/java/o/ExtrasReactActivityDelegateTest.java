/*
 * Starts the React activity with an intent that carries a custom-tabs session extra and a matchId.
 * It then asks the activity's delegate for the launch-options bundle built from those extras.
 * Under Robolectric that bundle comes back empty but not null, and the intent must keep its
 * extras.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.garmeza.react.D11ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtrasReactActivityDelegateTest {
    @Test
    public void launchOptionsAreEmptyWhenTheExtrasCannotBeConverted() {
        Intent intent = new Intent();
        intent.putExtra("android.support.customtabs.extra.SESSION", "s");
        intent.putExtra("matchId", "42");
        // get() only constructs the activity with the intent and runs no lifecycle step, so the
        // delegate is created directly below.
        D11ReactActivity activity = Robolectric.buildActivity(D11ReactActivity.class, intent).get();
        // The cast relies on the activity creating this delegate type.
        ExtrasReactActivityDelegate delegate = (ExtrasReactActivityDelegate) activity.createReactActivityDelegate();

        Bundle options = delegate.Instrument();

        // React's native maps don't load here, so the conversion fails and an empty bundle
        // stands in for the extras.
        assertNotNull(options);
        assertTrue(options.isEmpty());
        // A failed conversion must leave the activity's intent untouched, so matchId still reads
        // "42".
        assertEquals("42", activity.getIntent().getStringExtra("matchId"));
    }
}
