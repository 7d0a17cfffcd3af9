package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ViewModelStoresTest {

    @Test
    public void parsesBooleansIgnoringCaseAndNothingElse() {
        assertEquals(Boolean.TRUE, ViewModelStores.parseBoolean("TRUE"));
        assertEquals(Boolean.FALSE, ViewModelStores.parseBoolean("false"));
        assertNull(ViewModelStores.parseBoolean("yes"));
    }

    @Test
    public void quotesAndEscapesAString() {
        StringBuilder builder = new StringBuilder();
        ViewModelStores.appendQuoted(builder, "a\"b\\c\nd\u0001");
        assertEquals("\"a\\\"b\\\\c\\nd\\u0001\"", builder.toString());
    }
}
