/*
 * Builds one nine-value holder of mixed types with a null among them, then checks its text form
 * and that describe refuses a missing formatter.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The nine-value holder's text form: each value shown in order, joined with ", " in parentheses. */
public class RemoteActionCompatParcelizerTest {
    /**
     * The null third value prints as the word null rather than being skipped.
     */
    private final RemoteActionCompatParcelizer<Integer, String, Object, Integer, Integer, Integer, Integer, Integer, Boolean> values =
            new RemoteActionCompatParcelizer<>(1, "b", null, 4, 5, 6, 7, 8, true);

    @Test
    public void toStringShowsEveryValueInOrder() {
        assertEquals("(1, b, null, 4, 5, 6, 7, 8, true)", values.toString());
    }

    @Test
    public void describeNeedsEveryFormatter() {
        // One shared formatter fills the first eight slots, so only the ninth, left null, can
        // raise the NullPointerException.
        Show<Object> any = Show.Companion.any();
        assertThrows(NullPointerException.class,
                () -> values.describe(any, any, any, any, any, any, any, any, null));
    }
}
