/*
 * Orders InetAddress values by whether each is an Inet4Address; since compareValues ranks false
 * before true, IPv6 addresses sort ahead of IPv4 ones.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Ipv4Comparator<T> implements Comparator<T> {
  public Ipv4Comparator() {
  }

  @Override // java.util.Comparator
  public final int compare(T t, T t2) {
    return ComparisonsKt.compareValues(Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) t)), Boolean.valueOf(Inet4Address.class.isInstance((InetAddress) t2)));
  }
}
