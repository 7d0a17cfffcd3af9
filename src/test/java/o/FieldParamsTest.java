/*
 * Checks that lookup by id maps 3 to ID_3, that ID_1 round-trips through idOf, and that an unknown
 * id such as 5 gives null.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FieldParamsTest {

    @Test
    public void lookupByIdKnowsOnlyTheFourSets() {
        assertSame(FieldParams.ID_3, FieldParams.fromId(3));
        assertSame(FieldParams.ID_1, FieldParams.fromId(FieldParams.idOf(FieldParams.ID_1)));
        assertNull(FieldParams.fromId(5));
    }
}
