/*
 * Declares indexed access to a table of curve points, plus its size.
 */
package o;

import org.bouncycastle.math.ec.ECPoint;

public interface PointLookupTable {

    ECPoint getPoint(int index);

    ECPoint lookup(int index);

    int size();
}
