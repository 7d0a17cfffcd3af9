/*
 * Holds an array of binary-field curve points as a precomputation entry; points stays null until
 * setPoints stores one.
 */
package o;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public class PrecomputedPoints implements PreCompInfo {
    protected ECPoint.AbstractF2m[] points = null;

    public void setPoints(ECPoint.AbstractF2m[] points) {
        this.points = points;
    }

    public ECPoint.AbstractF2m[] getPoints() {
        return this.points;
    }
}
