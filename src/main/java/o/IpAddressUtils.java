/*
 * Parses numeric IP literals with Android's InetAddresses, testing first so a hostname is refused
 * instead of resolved.
 */
package o;

import android.net.InetAddresses;

/**
 * Turns an IPv4 or IPv6 literal into its address bytes; anything else gives null. No lookup is made.
 */
public final class IpAddressUtils {
    private IpAddressUtils() {
    }

    public static byte[] createByteArrayFromIpAddressString(String ipString) {
        if (ipString == null || !InetAddresses.isNumericAddress(ipString)) {
            return null;
        }
        // Gives 4 bytes for IPv4 and 16 for IPv6.
        return InetAddresses.parseNumericAddress(ipString).getAddress();
    }
}
