/*
 * Checks the cipher suite filter. Requested suites keep the order they were asked in and lose any
 * the platform does not support. A null request means the defaults, filtered the same way, and a
 * null entry ends the requested list.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class CipherSuiteFilterTest {

    private final List<String> defaults = Arrays.asList("A", "B", "X");
    private final Set<String> supported = new HashSet<>(Arrays.asList("A", "B", "C"));

    @Test
    public void keepsTheRequestedSuitesThatAreSupported() {
        assertArrayEquals(new String[] {"C", "A"},
                CipherSuiteFilter.INSTANCE.filterCipherSuites(Arrays.asList("C", "Z", "A"), defaults, supported));
    }

    @Test
    public void noRequestFallsBackOnTheDefaultsAndANullEndsTheList() {
        assertArrayEquals(new String[] {"A", "B"}, CipherSuiteFilter.INSTANCE.filterCipherSuites(null, defaults, supported));
        // Reading stops at the null, so A after it is dropped even though it is supported.
        assertArrayEquals(new String[] {"B"},
                CipherSuiteFilter.INSTANCE.filterCipherSuites(Arrays.asList("B", null, "A"), defaults, supported));
    }
}
