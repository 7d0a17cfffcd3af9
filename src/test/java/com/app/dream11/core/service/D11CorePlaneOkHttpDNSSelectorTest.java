/*
 * Checks how the DNS selector orders and filters resolved addresses by IP family. The two family
 * comparators are applied through sortedWith to a mixed list, and lookup is run on the IPv4
 * loopback literal in each mode.
 */
package com.app.dream11.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import o.ArrayListFactory;

public class D11CorePlaneOkHttpDNSSelectorTest {
    private static InetAddress v4(int last) throws Exception {
        // Builds IPv4 addresses in 10.0.0.x, where only the last byte differs.
        return InetAddress.getByAddress(new byte[] {10, 0, 0, (byte) last});
    }

    private static InetAddress v6(int last) throws Exception {
        // A 16-byte array makes getByAddress return an IPv6 address. Only the first two bytes and
        // the last are non-zero.
        byte[] address = new byte[16];
        address[0] = 0x20;
        address[1] = 0x01;
        address[15] = (byte) last;
        return InetAddress.getByAddress(address);
    }

    @Test
    public void theFamilyComparatorsMoveTheOtherFamilyLastAndKeepDnsOrderWithinOne() throws Exception {
        List<InetAddress> fromDns = Arrays.asList(v6(1), v4(1), v6(2), v4(2));

        // Ipv6Comparator puts IPv6 last and Ipv4Comparator puts IPv4 last. Within one family the
        // DNS order holds, so v6(1) stays ahead of v6(2).
        assertEquals(Arrays.asList(v4(1), v4(2), v6(1), v6(2)), ArrayListFactory.sortedWith(fromDns, new Ipv6Comparator<InetAddress>()));
        assertEquals(Arrays.asList(v6(1), v6(2), v4(1), v4(2)), ArrayListFactory.sortedWith(fromDns, new Ipv4Comparator<InetAddress>()));
    }

    @Test
    public void theOnlyModesFilterTheResolvedAddressesAndMayLeaveNone() throws Exception {
        // IPV4_ONLY keeps the single IPv4 result of the loopback literal.
        assertEquals(Arrays.asList(InetAddress.getByName("127.0.0.1")),
                new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_ONLY).lookup("127.0.0.1"));
        // IPV6_ONLY drops that result and returns an empty list rather than throwing.
        assertTrue(new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV6_ONLY).lookup("127.0.0.1").isEmpty());
        // IPV6_FIRST only reorders, so the one address remains.
        assertEquals(1, new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV6_FIRST).lookup("127.0.0.1").size());
    }
}
