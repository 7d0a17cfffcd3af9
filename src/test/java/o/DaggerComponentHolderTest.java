/*
 * Resets the holder's static component and checks that reading it before init throws. After init
 * the same component is handed out and also serves as its own core services. A null config makes
 * init throw NullPointerException.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plugger's core component is built once from the context and config and then handed out. */
@RunWith(RobolectricTestRunner.class)
public class DaggerComponentHolderTest {
    @Test
    public void initBuildsAndKeepsTheComponent() {
        // The field is static, so it is cleared first to drop whatever an earlier test left there.
        DaggerComponentHolder.component = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> DaggerComponentHolder.Companion.getComponent());

        Context context = RuntimeEnvironment.getApplication();
        CoreComponent component = DaggerComponentHolder.Companion.init(context, new PluggerConfig());

        assertSame(component, DaggerComponentHolder.Companion.getComponent());
        assertSame(component, component.coreServices());
        assertThrows(NullPointerException.class, () -> DaggerComponentHolder.Companion.init(context, null));
    }
}
