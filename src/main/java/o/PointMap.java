/*
 * Declares a single mapping from one curve point to another.
 */
package o;

import org.bouncycastle.math.ec.ECPoint;

public interface PointMap {
    ECPoint map(ECPoint point);
}
