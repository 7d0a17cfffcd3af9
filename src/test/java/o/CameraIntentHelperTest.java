/*
 * Robolectric's package manager has no activity for image capture, so the helper returns no
 * capture intent and addToGallery returns null. Checked exceptions from both calls are passed up
 * through the test's throws clause.
 */
package o;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraIntentHelperTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutACameraAppThereIsNoIntentAndNothingToScan() throws Exception {
        CameraIntentHelper helper = new CameraIntentHelper(context);
        assertNull(helper.createCaptureIntent(context));
        assertNull(helper.addToGallery());
    }
}
