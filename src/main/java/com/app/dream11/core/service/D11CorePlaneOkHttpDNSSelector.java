/*
 * Resolves a hostname through OkHttp's system resolver, then reorders or filters the result by IP
 * family according to an IPvMode fixed at construction. The two "first" modes sort with
 * Ipv6Comparator or Ipv4Comparator. The two "only" modes keep a single address family through the
 * private filters. SYSTEM returns the system list unchanged. IPvMode maps each mode to a short
 * code string, and fromString turns such a code back into a mode by a linear search over the
 * constants.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import o.ArrayListFactory;
import o.RuntimeChecks;

import okhttp3.Dns;

public final class D11CorePlaneOkHttpDNSSelector implements Dns {

  /**
   * Chosen once per instance, so every lookup on this selector applies the same policy.
   */
  private final IPvMode mode;

  public D11CorePlaneOkHttpDNSSelector(IPvMode mode) {
    RuntimeChecks.checkParameterNotNull(mode, "mode");
    this.mode = mode;
  }

  @Override
  public List<InetAddress> lookup(String hostname) throws UnknownHostException {
    RuntimeChecks.checkParameterNotNull(hostname, "hostname");
    // An UnknownHostException from the system resolver propagates unchanged; the mode acts only on
    // a successful result.
    List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
    switch (mode) {
      case IPV4_FIRST:
        // IPv6 addresses sort last, so IPv4 ones come first
        addresses = ArrayListFactory.sortedWith(addresses, new Ipv6Comparator());
        break;
      case IPV6_FIRST:
        // IPv4 addresses sort last, so IPv6 ones come first
        addresses = ArrayListFactory.sortedWith(addresses, new Ipv4Comparator());
        break;
      case SYSTEM:
        break;
      case IPV6_ONLY:
        // A host with only IPv4 records yields an empty list here rather than an exception.
        addresses = getIPv6Addresses(addresses);
        break;
      case IPV4_ONLY:
        addresses = getIPv4Addresses(addresses);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return addresses;
  }

  /**
   * Builds a new list that keeps the Inet6Address entries in their original order and leaves the
   * input list unmodified.
   */
  private static List<InetAddress> getIPv6Addresses(List<InetAddress> addresses) {
    List<InetAddress> filtered = new ArrayList<>();
    for (InetAddress address : addresses) {
      if (Inet6Address.class.isInstance(address)) {
        filtered.add(address);
      }
    }
    return filtered;
  }

  private static List<InetAddress> getIPv4Addresses(List<InetAddress> addresses) {
    List<InetAddress> filtered = new ArrayList<>();
    for (InetAddress address : addresses) {
      if (Inet4Address.class.isInstance(address)) {
        filtered.add(address);
      }
    }
    return filtered;
  }

  public enum IPvMode {
    SYSTEM("system"),
    IPV6_FIRST("ipv6"),
    IPV4_FIRST("ipv4"),
    IPV6_ONLY("ipv6only"),
    IPV4_ONLY("ipv4only");

    public static final Companion Companion = new Companion();

    /**
     * Compared against the input by Companion.valueOf; for example "ipv6" resolves to IPV6_FIRST,
     * not IPV6_ONLY.
     */
    private final String code;

    IPvMode(String code) {
      this.code = code;
    }

    public final String getCode() {
      return code;
    }

    public static final IPvMode fromString(String mode) throws Exception {
      return Companion.valueOf(mode);
    }

    public static final class Companion {
      private Companion() {}

      /**
       * Scans the constants in declaration order and returns the first whose code equals the
       * input. An unmatched value such as "ipv5" ends in a checked Exception naming that value
       * rather than in a null result.
       */
      public static IPvMode valueOf(String ipMode) throws Exception {
        RuntimeChecks.checkParameterNotNull(ipMode, "ipMode");
        final IPvMode[] ipList = IPvMode.values();
        int length = ipList.length;
        IPvMode mode = null;
        for (int i = 0; i < length; i++) {
          IPvMode item = ipList[i];
          if (RuntimeChecks.areEqual(item.getCode(), ipMode)) {
            mode = item;
            break;
          }
        }
        if (mode != null) return mode;
        throw new Exception("Unknown value ".concat(String.valueOf(ipMode)));
      }
    }
  }


}
