/*
 * Multiplies a binary-curve point by a scalar using a width-4 tau-adic NAF. multiplyPositive
 * reduces the scalar to a TauElement, and multiplyTauNaf expands that element into signed digits.
 * evaluateTauNaf then walks those digits with a table of points cached on the curve. Points that
 * are not binary-curve points are rejected with IllegalArgumentException.
 */
package o;

import java.math.BigInteger;

public class WTauNafMultiplier extends PointMultiplier {
    private static CurvePoint.BinaryPoint multiplyTauNaf(CurvePoint.BinaryPoint point, final TauElement element, final byte b, byte b2) {
        TauElement[] alphas;
        // The alpha table is chosen by the curve coefficient a: alpha0 when a is 0, alpha1
        // otherwise. Width 4 goes with the modulus 16 = 2^4.
        if (b == 0) {
            alphas = TauNaf.alpha0;
        } else {
            alphas = TauNaf.alpha1;
        }
        return evaluateTauNaf(point, TauNaf.tauAdicWNaf(b2, element, (byte) 4, BigInteger.valueOf(16L), TauNaf.getTw(b2, 4), alphas));
    }

    private static CurvePoint.BinaryPoint evaluateTauNaf(final CurvePoint.BinaryPoint point, byte[] bArr) {
        EllipticCurve curve = (EllipticCurve.BinaryCurve) point.getCurve();
        final byte byteValue = curve.getA().toBigInteger().byteValue();
        // The table is stored on the curve under the key bc_wtnaf. The callback returns an
        // existing PrecomputedPoints unchanged and builds one only when none is present.
        CurvePoint.BinaryPoint[] points = ((PrecomputedPoints) curve.precompute(point, "bc_wtnaf", new PrecomputationCallback() {
            @Override
            public PrecomputationInfo precompute(PrecomputationInfo info) {
                if (info instanceof PrecomputedPoints) {
                    return info;
                }
                PrecomputedPoints precomputedPoints = new PrecomputedPoints();
                precomputedPoints.setPoints(TauNaf.getPrecomputedPoints(point, byteValue));
                return precomputedPoints;
            }
        })).getPoints();
        // Negated copies serve the negative digits, so each nonzero digit costs one addition.
        CurvePoint.BinaryPoint[] negatedPoints = new CurvePoint.BinaryPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            negatedPoints[i] = (CurvePoint.BinaryPoint) points[i].negate();
        }
        CurvePoint.BinaryPoint result = (CurvePoint.BinaryPoint) point.getCurve().getInfinity();
        int i2 = 0;
        // Horner evaluation from the last digit down, where i2 counts the tau steps since the
        // previous addition. Digits [1,0,3] first add the entry at index 1, then apply tau twice
        // and add the entry at index 0. A digit d selects index |d|>>>1; for example, 5 selects 2.
        for (int length = bArr.length - 1; length >= 0; length--) {
            i2++;
            byte b = bArr[length];
            if (b != 0) {
                result = (CurvePoint.BinaryPoint) result.tauPow(i2).add(b > 0 ? points[b >>> 1] : negatedPoints[(-b) >>> 1]);
                i2 = 0;
            }
        }
        // Trailing zero digits still need their tau steps applied.
        if (i2 > 0) {
            return result.tauPow(i2);
        }
        return result;
    }

    @Override
    protected CurvePoint multiplyPositive(CurvePoint curvePoint, BigInteger bigInteger) {
        if (curvePoint instanceof CurvePoint.BinaryPoint) {
            CurvePoint.BinaryPoint point = (CurvePoint.BinaryPoint) curvePoint;
            EllipticCurve.BinaryCurve curve = (EllipticCurve.BinaryCurve) point.getCurve();
            int fieldSize = curve.getFieldSize();
            byte byteValue = curve.getA().toBigInteger().byteValue();
            byte mu = TauNaf.getMu(byteValue);
            return multiplyTauNaf(point, TauNaf.partialModReduction(bigInteger, fieldSize, byteValue, curve.getSi(), mu, (byte) 10), byteValue, mu);
        }
        throw new IllegalArgumentException("Only ECPoint.AbstractF2m can be used in WTauNafMultiplier");
    }
}
