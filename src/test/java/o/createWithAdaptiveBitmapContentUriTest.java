package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class createWithAdaptiveBitmapContentUriTest {
    @Test
    public void theSharedFactoryProvidesTheModulesValue() {
        ValueProvider<?> factory = createWithAdaptiveBitmapContentUri.create();
        assertSame(factory, createWithAdaptiveBitmapContentUri.create());
        assertTrue(factory.get() instanceof toBitmap);
    }
}
