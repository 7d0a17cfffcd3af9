/*
 * Wraps drawables in a NonRecyclingDrawableResource and checks three things: its reported size in
 * bytes, its resource class, and that wrapping null gives null rather than a resource.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonRecyclingDrawableResourceTest {
    @Test
    public void sizeIsFourBytesAPixelAndAtLeastOne() {
        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicWidth(10);
        shape.setIntrinsicHeight(10);
        // 10 × 10 pixels at 4 bytes each gives 400.
        assertEquals(400, NonRecyclingDrawableResource.wrap(shape).getSize());
        // No intrinsic height (-1) makes the product negative; the size is still one byte.
        ShapeDrawable unsized = new ShapeDrawable();
        unsized.setIntrinsicWidth(10);
        assertEquals(1, NonRecyclingDrawableResource.wrap(unsized).getSize());
        // The resource class is the wrapped drawable's own runtime class, here ColorDrawable
        // rather than Drawable.
        assertEquals(ColorDrawable.class, NonRecyclingDrawableResource.wrap(new ColorDrawable(0)).getResourceClass());
        assertNull(NonRecyclingDrawableResource.wrap(null));
    }
}
