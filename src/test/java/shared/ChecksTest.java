/*
 * Checks the exception type and message of each helper in Checks, NullChecks and ObjectChecks, and
 * of addFragmentOnAttachListener.InstrumentAction. A null passed to checkNotNull throws
 * IllegalStateException from Checks but NullPointerException from NullChecks, so a caller must
 * pick the class whose exception it expects.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.UninitializedPropertyAccessException;
import o.NullChecks;
import o.ObjectChecks;
import org.junit.Test;

/** The null and parameter checks that the other names hand on to. */
public class ChecksTest {

    @Test
    public void parameterCheckNamesTheParameter() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> NullChecks.checkParameter(null, "context"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("parameter context"));
        // A non-null value passes without an exception.
        NullChecks.checkParameter("set", "context");
    }

    @Test
    public void checkNotNullThrowsIllegalStateButRequireNonNullThrowsNpe() {
        assertThrows(IllegalStateException.class, () -> Checks.checkNotNull(null, "state"));
        assertEquals("name", assertThrows(NullPointerException.class,
                () -> NullChecks.checkNotNull(null, "name")).getMessage());
        // requireNonNull returns its non-null value unchanged.
        assertEquals("x", Checks.requireNonNull("x", "unused"));
    }

    @Test
    public void checkIndexExcludesTheUpperBound() {
        assertEquals(2, Checks.checkIndex(2, 0, 3));
        // Valid indexes run from 0 up to, but not including, 3.
        assertThrows(IndexOutOfBoundsException.class, () -> Checks.checkIndex(3, 0, 3));
    }

    @Test
    public void expressionAndLateinitChecksReportWhatIsMissing() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> NullChecks.checkExpression(null, "context.assets.open(jsonName)"));
        assertTrue(e.getMessage(), e.getMessage().startsWith("context.assets.open(jsonName)"));
        UninitializedPropertyAccessException u = assertThrows(UninitializedPropertyAccessException.class,
                () -> o.addFragmentOnAttachListener.InstrumentAction("request"));
        assertTrue(u.getMessage(), u.getMessage().contains("request"));
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class,
                () -> NullChecks.checkInitialized(null, String.class)).getMessage());
    }

    @Test
    public void requirePositiveRejectsZero() {
        assertEquals(1, ObjectChecks.requirePositive(1, "count"));
        // Zero fails, because the check is strictly greater than zero, and the message gives both
        // the name and the value.
        assertEquals("count > 0 required but it was 0", assertThrows(IllegalArgumentException.class,
                () -> ObjectChecks.requirePositive(0, "count")).getMessage());
    }
}
