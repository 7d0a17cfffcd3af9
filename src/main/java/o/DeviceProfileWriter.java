package o;

/**
 * The part a TLS peer supplies when nothing else is set.
 */
public final class DeviceProfileWriter implements PeerComponent {
}
