package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class createWithAdaptiveBitmapTest {

    @Test
    public void mapsPrioritiesToStoredValuesAndBack() {
        assertEquals(0, createWithAdaptiveBitmap.toValue(Priority.DEFAULT));
        assertEquals(1, createWithAdaptiveBitmap.toValue(Priority.VERY_LOW));
        assertEquals(2, createWithAdaptiveBitmap.toValue(Priority.HIGHEST));
        assertEquals(Priority.HIGHEST, createWithAdaptiveBitmap.fromValue(2));
        assertEquals(Priority.VERY_LOW, createWithAdaptiveBitmap.fromValue(1));
    }

    @Test
    public void rejectsUnknownValues() {
        assertThrows(IllegalArgumentException.class, () -> createWithAdaptiveBitmap.fromValue(3));
    }
}
