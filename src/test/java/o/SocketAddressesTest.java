/*
 * Checks how a host string and port become an InetSocketAddress: IP literals come back resolved
 * without a lookup, while host names and malformed literals stay unresolved.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketAddressesTest {
    @Test
    public void ipLiteralsResolveWithoutLookupAndNamesStayUnresolved() {
        InetSocketAddress v4 = SocketAddresses.toSocketAddress("10.0.0.7", 443);
        assertFalse(v4.isUnresolved());
        assertArrayEquals(new byte[]{10, 0, 0, 7}, v4.getAddress().getAddress());
        assertFalse(SocketAddresses.toSocketAddress("::1", 80).isUnresolved());
        InetSocketAddress named = SocketAddresses.toSocketAddress("api.example.invalid", 443);
        assertTrue(named.isUnresolved());
        // An octet of 256 is out of range, so the string is not a literal and is kept unresolved
        // like a name.
        assertTrue(SocketAddresses.toSocketAddress("10.0.0.256", 443).isUnresolved());
    }
}
