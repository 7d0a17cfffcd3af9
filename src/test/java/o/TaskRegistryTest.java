/*
 * Checks that TaskRegistry hands out one TaskExecutors per account ID. Configs with the same
 * account but different tokens share it, and a different account gets its own. A null config
 * throws IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One set of CleverTap task executors per account. */
@RunWith(RobolectricTestRunner.class)
public class TaskRegistryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configsOfOneAccountShareExecutorsAndOthersGetTheirOwn() {
        TaskExecutors first = TaskRegistry.getInstance(CleverTapInstanceConfig.createInstance(context, "acc-1", "token"));

        // The token differs here, yet the same instance comes back, so the token is not part of
        // the key.
        assertSame(first, TaskRegistry.getInstance(CleverTapInstanceConfig.createInstance(context, "acc-1", "other")));
        assertNotSame(first, TaskRegistry.getInstance(CleverTapInstanceConfig.createInstance(context, "acc-2", "token")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNullConfigIsRefused() {
        TaskRegistry.getInstance(null);
    }
}
