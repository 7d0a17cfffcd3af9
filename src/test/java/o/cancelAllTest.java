package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class cancelAllTest {

    @Test
    public void showsEachValueThroughItsFormatterInOrder() {
        cancelAll<Integer, String, Integer, String, Integer> tuple = new cancelAll<>(1, "x", 2, "y", 3);
        assertEquals("(1, x, 2, y, 3)", tuple.toString());
        Show<Object> quoted = new Show<Object>() {
            @Override
            public String show(Object a) {
                return "'" + a + "'";
            }
        };
        assertEquals("('1', x, 2, y, 3)", tuple.show(quoted, Show.Companion.any(), Show.Companion.any(),
                Show.Companion.any(), Show.Companion.any()));
        assertThrows(NullPointerException.class, () -> tuple.show(quoted, null, quoted, quoted, quoted));
    }
}
