package o;

/**
 * Parameters of a Diffie-Hellman key, as a PercentFrameLayout key hands them out.
 */
public class DhKeyParameters {
}
