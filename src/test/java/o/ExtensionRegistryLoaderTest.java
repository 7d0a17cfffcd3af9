/*
 * Checks that the loader hands back the very same empty extension registry instance that
 * protobuf's full runtime provides.
 */
package o;

import static org.junit.Assert.assertSame;

import com.google.protobuf.ExtensionRegistry;
import org.junit.Test;

public class ExtensionRegistryLoaderTest {

    @Test
    public void findsTheFullRuntimesEmptyRegistry() {
        assertSame(ExtensionRegistry.getEmptyRegistry(), ExtensionRegistryLoader.getEmptyRegistry());
    }
}
