/*
 * Multiplies an elliptic-curve point by a scalar with a fixed-point comb built from the library's
 * precomputation for that point. The scalar's bits are split into d interleaved columns of width
 * bits each. Every column selects one precomputed point, which is folded in with a double-and-add
 * step. A stored offset is added at the end.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;
import org.bouncycastle.math.raw.Nat;

/**
 * Scalar multiplication using fixed-point combs.
 */
public class CombPointMultiplier extends SignedOperation {
    @Override
    protected ECPoint compute(ECPoint point, BigInteger scalar) {
        ECCurve curve = point.getCurve();
        int size = FixedPointUtil.getCombSize(curve);
        // Scalars with more bits than the comb size are refused before any precomputation is done.
        if (scalar.bitLength() > size) {
            throw new IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order");
        }

        FixedPointPreCompInfo precomp = FixedPointUtil.precompute(point);
        ECLookupTable lookupTable = precomp.getLookupTable();
        int width = precomp.getWidth();
        // d is size divided by width, rounded up: a size of 256 and a width of 5 give 260 / 5 = 52
        // columns and a fullSize of 260 bits.
        int d = ((size + width) - 1) / width;
        ECPoint result = curve.getInfinity();
        int fullSize = width * d;
        int[] scalarBits = Nat.fromBigInteger(fullSize, scalar);
        for (int i = 0; i < d; i++) {
            int index = 0;
            for (int j = (fullSize - 1) - i; j >= 0; j -= d) {
                int bits = scalarBits[j >>> 5] >>> (j & 31);
                // The xor with bits >>> 1 cancels every bit above bit 0, so index becomes (index
                // << 1) | (bit j), taking the top bit first.
                index = ((index ^ (bits >>> 1)) << 1) ^ bits;
            }
            result = result.twicePlus(lookupTable.lookup(index));


        }

        return result.add(precomp.getOffset());
    }
}
