/*
 * Turns a host string and a port into an InetSocketAddress without a DNS lookup.
 */
package o;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class SocketAddresses {
  
  public static InetSocketAddress toSocketAddress(String address, int port) {
    // An IP literal becomes a resolved address built from its bytes. Anything else, such as a
    // hostname, stays unresolved.
    byte[] ipAddressBytes = IpAddressUtils.createByteArrayFromIpAddressString(address);
    if (ipAddressBytes != null) {
      try {
        return new InetSocketAddress(InetAddress.getByAddress(ipAddressBytes), port);
      } catch (UnknownHostException e) {
        
      }
    }
    return InetSocketAddress.createUnresolved(address, port);
  }
}
