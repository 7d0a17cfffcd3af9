/*
 * Orders InetAddress values by whether each is an Inet6Address; since compareValues ranks false
 * before true, IPv4 addresses sort ahead of IPv6 ones.
 */
package com.app.dream11.core.service;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Ipv6Comparator<T> implements Comparator<T> {
  public Ipv6Comparator() {
  }

  @Override // java.util.Comparator
  public final int compare(T t, T t2) {
    return ComparisonsKt.compareValues(Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) t)), Boolean.valueOf(Inet6Address.class.isInstance((InetAddress) t2)));
  }
}
