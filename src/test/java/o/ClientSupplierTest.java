/*
 * Checks that the supplier built from a CoreModule returns, from get, a CoreClient whose context
 * is the very application instance the module was given, compared by identity.
 */
package o;

import static org.junit.Assert.assertSame;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.CoreModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The supplier hands out the module's core client, bound to the application context. */
@RunWith(RobolectricTestRunner.class)
public class ClientSupplierTest {

    @Test
    public void suppliesTheModulesClient() {
        // The module wraps the Robolectric application, which is the same instance the assertion
        // compares against.
        ClientSupplier supplier = ClientSupplier.create(new CoreModule(RuntimeEnvironment.getApplication()));
        assertSame(RuntimeEnvironment.getApplication(), ((CoreClient) supplier.get()).context);
    }
}
