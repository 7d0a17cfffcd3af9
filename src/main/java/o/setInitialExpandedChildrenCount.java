/*
 * Computes fixed-base scalar multiples on a twisted Edwards curve, using X25519Field arithmetic
 * through FieldOps with each field element held as ten ints. scalarMult hashes a 32-byte key with
 * SHA-512, clamps the first 32 digest bytes and writes the product point as 32 encoded bytes.
 * scalarMultBaseYZ clamps its input directly and hands back projective Y and Z. Both go through
 * scalarMultBase, which fills the shared precomputed comb table under lock on first use. It then
 * adds one table entry per block for each of eight 4-bit windows.
 */
package o;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc7748.X25519Field;
import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;

public abstract class setInitialExpandedChildrenCount {

    /**
     * Coordinates of the point the comb table is built from, as ten-int field elements; initTables
     * copies them in with Z set to one.
     */
    private static final int[] baseX = {
            52811034, 25909283, 8072341, 50637101, 13785486, 30858332, 20483199,
            20966410, 43936626, 4379245,
    };
    private static final int[] baseY = {
            40265304, 26843545, 6710886, 53687091, 13421772, 40265318, 26843545,
            6710886, 53687091, 13421772,
    };
    /**
     * curveD appears in both curve-equation checks, curveD2 scales the T product in addCompleted,
     * and curveD4 scales the xy term of each table entry.
     */
    private static final int[] curveD = {
            56195235, 47411844, 25868126, 40503822, 57364, 58321048, 30416477,
            31930572, 57760639, 10749657,
    };
    private static final int[] curveD2 = {
            45281625, 27714825, 18181821, 13898781, 114729, 49533232, 60832955,
            30306712, 48412415, 4722099,
    };
    private static final int[] curveD4 = {
            23454386, 55429651, 2809210, 27797563, 229458, 31957600, 54557047,
            27058993, 29715967, 9444199,
    };
    /**
     * Eight little-endian 32-bit words; the lowest word is odd, so adding this to an even scalar
     * in scalarMultBase makes the scalar odd.
     */
    private static final int[] scalarOrder = {
            1559614445, 1477600026, -1560830762, 350157278, 0, 0, 0,
            268435456
    };

    /**
     * Null until initTables fills it, then 8 blocks × 8 entries × 3 field elements of 10 ints
     * each, which gives the 240-int stride per block that selectPrecomp uses.
     */
    private static int[] precomputed = null;
    private static final Object lock = new Object();

    // Copies a 32-byte scalar and applies the bit clamping.
    private static void clampScalar(byte[] k, int kOff, byte[] n) {
        // Exactly 32 bytes are copied, so k needs 32 bytes from kOff and n needs at least 32.
        System.arraycopy(k, kOff, n, 0, 32);

        // Clears the low three bits, for example 0xFF becomes 0xF8, making the scalar a multiple
        // of eight.
        n[0] &= 0xf8;
        // Together with the next line this clears bit 255 and sets bit 254, so bit 254 is always
        // the highest set bit.
        n[31] &= 0x7f;
        n[31] |= 0x40;
    }

    /**
     * Writes 32 bytes to p from pOff; only the first 32 of the 64 digest bytes are clamped and
     * used as the scalar; throws IllegalStateException if the result fails the curve check.
     */
    public static void scalarMult(byte[] k, int kOff, byte[] p, int pOff) {
        Digest t = createDigest();

        byte[] d = new byte[t.getDigestSize()];
        t.update(k, kOff, 32);
        t.doFinal(d, 0);

        byte[] n = new byte[32];
        clampScalar(d, 0, n);

        scalarMultInto(n, p, pOff);
    }

    /**
     * Reads 32 bytes from off as eight little-endian ints.
     */
    private static void loadWords(byte[] buf, int off, int[] words) {
        loadInts(buf, off, words, 0, 8);
    }

    /**
     * Unlike scalarMult, uses the clamped key bytes without hashing and returns projective Y and Z
     * rather than an affine encoding; t and u must each hold one ten-int field element.
     */
    public static void scalarMultBaseYZ(X25519.Friend key, byte[] k, int kOff, int[] t, int[] u)
    {
        if (key == null) {
            throw new NullPointerException("This method is only for use by X25519");
        }

        byte[] n = new byte[32];
        clampScalar(k, kOff, n);

        Point p = new Point();
        scalarMultBase(n, p);

        // Throws before anything is copied out if the projective result fails the curve equation.
        if (0 == finishCoords(p.X, p.Y, p.Z)) {
            throw new IllegalStateException();
        }

        FieldOps.copy(p.Y, 0, t, 0);
        FieldOps.copy(p.Z, 0, u, 0);

    }

    private static ProjectivePoint copyProjective(ProjectivePoint point) {
        ProjectivePoint r = new ProjectivePoint();

        copyTo(point, r);

        return r;
    }

    /**
     * Fills precomputed once; later calls find it non-null and return. Every block's teeth come
     * from doubling the same running point p, eight doublings per tooth, so each block starts 32
     * doublings after the previous one.
     */
    public static void initTables() {
        synchronized (lock) {
            if (precomputed == null) {
                ProjectivePoint B = new ProjectivePoint();
                int[] x = baseX;
                FieldOps.copy(x, 0, B.X, 0);
                int[] y = baseY;
                FieldOps.copy(y, 0, B.Y, 0);
                normalizeProjective(B);
                precompute(B, 32);

                Point p = new Point();
                FieldOps.copy(x, 0, p.X, 0);
                FieldOps.copy(y, 0, p.Y, 0);
                normalizePoint(p);

                precomputed = FieldOps.createTable(192);

                int off = 0;
                for (int block = 0; block < 8; block++) {
                    // Four teeth per block, each eight doublings apart.
                    ProjectivePoint[] teeth = new ProjectivePoint[4];
                    ProjectivePoint sum = new ProjectivePoint();
                    projectiveSetNeutral(sum);
                    for (int tooth = 0; tooth < 4; tooth++) {
                        // Subtracts the current p, so sum ends as minus the total of the four
                        // undoubled tooth points.
                        addCompleted(true, sum, toProjective(p), sum);
                        pointDouble(p);
                        // The stored tooth is twice the point just subtracted, so adding it to sum
                        // flips that tooth's sign from minus to plus.
                        teeth[tooth] = toProjective(p);
                        // block + tooth reaches 10 only at block 7, tooth 3, the last tooth of
                        // all; the seven doublings would only prepare a tooth that never comes.
                        if (block + tooth != 10) {
                            for (int j = 1; j < 8; j++) {
                                pointDouble(p);
                            }
                        }
                    }

                    // Combinations of the block's teeth, built from earlier entries.
                    ProjectivePoint[] points = new ProjectivePoint[8];
                    points[0] = sum;
                    int t = 1;
                    for (int s = 0; s < 3; s++) {
                        int size = 1 << s;
                        for (int k = 0; k < size; k++, t++) {
                            points[t] = new ProjectivePoint();
                            // Entry k is entry k − 2^s plus teeth[s], so bit s of k gives tooth s
                            // a plus sign while the fourth tooth stays minus: k = 0 is
                            // −t0−t1−t2−t3, k = 1 is t0−t1−t2−t3, k = 3 is t0+t1−t2−t3.
                            addCompleted(false, points[t - size], teeth[s], points[t]);
                        }
                    }

                    // Batch inversion of the Z coordinates.
                    int[] us = FieldOps.createTable(8);
                    {
                        int[] c = FieldOps.create();
                        FieldOps.copy(points[0].Z, 0, c, 0);

                        FieldOps.copy(c, 0, us, 0);
                        int i = 0;
                        // Slot i holds the running product Z0·…·Zi.
                        while (++i < 8) {
                            FieldOps.mul(c, points[i].Z, c);
                            FieldOps.copy(c, 0, us, i * 10);
                        }

                        // Doubling before inversion makes each recovered inverse 1/(2·Zi), so the
                        // coordinates written below are halves of the affine values.
                        FieldOps.add(c, c, c);
                        FieldOps.invVar(c, c);
                        i--;

                        int[] u = FieldOps.create();
                        // Each step multiplies the product of the earlier Z values by the running
                        // inverse to get 1/(2·Zi), then multiplies by Zi to drop that factor;
                        // after the loop c is 1/(2·Z0).
                        while (i > 0) {
                            int prev = i - 1;
                            FieldOps.copy(us, prev * 10, u, 0);
                            FieldOps.mul(u, c, u);
                            FieldOps.copy(u, 0, us, i * 10);
                            FieldOps.mul(c, points[i].Z, c);
                            i = prev;
                        }
                        FieldOps.copy(c, 0, us, 0);
                    }

                    for (int k = 0; k < 8; k++) {
                        ProjectivePoint q = points[k];
                        int[] u = FieldOps.create();
                        int[] v = FieldOps.create();

                        FieldOps.copy(us, k * 10, v, 0);

                        // u and v become x/2 and y/2 for this entry.
                        FieldOps.mul(q.X, v, u);
                        FieldOps.mul(q.Y, v, v);

                        PrecompPoint r = new PrecompPoint();
                        // apm yields v + u into yPlusX and v − u into yMinusX.
                        FieldOps.apm(v, u, r.yPlusX, r.yMinusX);
                        FieldOps.mul(u, v, r.xy2d);
                        FieldOps.mul(r.xy2d, curveD4, r.xy2d);

                        FieldOps.normalize(r.yPlusX);
                        FieldOps.normalize(r.yMinusX);

                        // Entries are written contiguously as yPlusX, yMinusX, xy2d, the order
                        // selectPrecomp reads them back.
                        FieldOps.copy(r.yPlusX, 0, precomputed, off);  off += 10;
                        FieldOps.copy(r.yMinusX, 0, precomputed, off);  off += 10;
                        FieldOps.copy(r.xy2d, 0, precomputed, off);  off += 10;
                    }
                }
            }
        }
    }

    private static void projectiveSetNeutral(ProjectivePoint r) {
        FieldOps.zero(r.X);
        FieldOps.one(r.Y);
        FieldOps.one(r.Z);
        FieldOps.zero(r.T);
    }

    private static void pointSetNeutral(Point r) {
        FieldOps.zero(r.X);
        FieldOps.one(r.Y);
        FieldOps.one(r.Z);
        FieldOps.zero(r.T);
        // U is one so that T·U, the extended coordinate, is zero as the neutral point requires.
        FieldOps.one(r.U);
    }

    static class PrecompPoint {

        int[] yPlusX = FieldOps.create();
        int[] yMinusX = FieldOps.create();
        int[] xy2d = FieldOps.create();

    }

    private static void loadInts(byte[] buf, int bufOff, int[] ns, int nsOff, int nsLen)
    {
        for (int i = 0; i < nsLen; ++i) {
            ns[nsOff + i] = readIntLE(buf, bufOff + i * 4);
        }
    }

    private static void scalarMultInto(byte[] n, byte[] p, int pOff) {
        Point P = new Point();
        scalarMultBase(n, P);

        if (0 == encodePoint(P, p, pOff)) {
            throw new IllegalStateException();
        }
    }

    /**
     * Writes the encoding even when finishCheck returns zero; callers throw on zero. The output is
     * y's 32-byte encoding with x's low bit in the top bit of the last byte.
     */
    private static int encodePoint(Point r, byte[] d, int dOff)
    {
        int[] x = FieldOps.create();
        int[] y = FieldOps.create();

        // Z⁻¹ is placed in y first and then serves as the multiplier for both coordinates.
        FieldOps.inv(r.Z, y);
        FieldOps.mul(r.X, y, x);
        FieldOps.mul(r.Y, y, y);
        FieldOps.normalize(x);
        FieldOps.normalize(y);

        int result = finishCheck(x, y);
        FieldOps.encode(y, d, dOff);
        d[dOff + 32 - 1] |= ((x[0] & 1) << 7);
        return result;
    }

    private static int readIntLE(byte[] bs, int off) {
        // The top byte needs no mask, because shifting it left by 24 pushes any sign-extension
        // bits out of the int.
        return (((bs[off] & 0xff)) | ((bs[off + 1] & 0xff) << 8) | ((bs[off + 2] & 0xff) << 16)
                | ((bs[off + 3]) << 24));
    }

    // Returns non-zero when the affine point (x, y) satisfies the curve equation.
    private static int finishCheck(int[] x, int[] y)
    {
        // Evaluates 1 + d·x²·y² − (y² − x²) with d = curveD, which is zero on the curve.
        int[] u = FieldOps.create();
        int[] v = FieldOps.create();
        int[] w = FieldOps.create();
        FieldOps.sqr(x, u);
        FieldOps.sqr(y, v);
        FieldOps.mul(u, v, w);
        FieldOps.sub(v, u, v);
        FieldOps.mul(w, curveD, w);
        FieldOps.addOne(w);
        FieldOps.sub(w, v, w);
        FieldOps.normalize(w);
        return FieldOps.isZero(w);
    }

    // Returns non-zero when the point (x : y : z) satisfies the curve equation.
    private static int finishCoords(int[] x, int[] y, int[] z)
    {
        // Evaluates d·x²·y² + z⁴ − (y² − x²)·z², which is the affine check multiplied through by
        // z⁴ so no inversion is needed.
        int[] t = FieldOps.create();
        int[] u = FieldOps.create();
        int[] v = FieldOps.create();
        int[] w = FieldOps.create();
        FieldOps.sqr(x, u);
        FieldOps.sqr(y, v);
        FieldOps.sqr(z, w);
        FieldOps.mul(u, v, t);
        FieldOps.sub(v, u, v);
        FieldOps.mul(v, w, v);
        FieldOps.sqr(w, w);
        FieldOps.mul(t, curveD, t);
        FieldOps.add(t, w, t);
        FieldOps.sub(t, v, t);
        FieldOps.normalize(t);
        return FieldOps.isZero(t);
    }

    private static Digest createDigest() {
        return new SHA512Digest();
    }

    /**
     * For an affine point, Z becomes one and T, U take X and Y, so T·U equals X·Y.
     */
    private static void normalizePoint(Point r) {
        FieldOps.one(r.Z);
        FieldOps.copy(r.X, 0, r.T, 0);
        FieldOps.copy(r.Y, 0, r.U, 0);
    }

    /**
     * Assumes X and Y are affine; sets Z to one and T to X·Y.
     */
    private static void normalizeProjective(ProjectivePoint r) {
        FieldOps.one(r.Z);
        FieldOps.mul(r.X, r.Y, r.T);
    }

    /**
     * Collapses Point's split factors T and U into ProjectivePoint's single T.
     */
    private static ProjectivePoint toProjective(Point p) {
        ProjectivePoint r = new ProjectivePoint();
        FieldOps.copy(p.X, 0, r.X, 0);
        FieldOps.copy(p.Y, 0, r.Y, 0);
        FieldOps.copy(p.Z, 0, r.Z, 0);
        FieldOps.mul(p.T, p.U, r.T);
        return r;
    }

    private static void copyTo(ProjectivePoint p, ProjectivePoint q) {
        FieldOps.copy(p.X, 0, q.X, 0);
        FieldOps.copy(p.Y, 0, q.Y, 0);
        FieldOps.copy(p.Z, 0, q.Z, 0);
        FieldOps.copy(p.T, 0, q.T, 0);
    }

    // With negate set, q is subtracted from p instead of added.
    private static void addCompleted(boolean negate, ProjectivePoint p, ProjectivePoint q, ProjectivePoint r)
    {
        int[] a = FieldOps.create();
        int[] b = FieldOps.create();
        int[] c = FieldOps.create();
        int[] d = FieldOps.create();
        int[] e = FieldOps.create();
        int[] f = FieldOps.create();
        int[] g = FieldOps.create();
        int[] h = FieldOps.create();
        int[] qPlus;
        int[] qMinus;
        int[] fOut;
        int[] gOut;
        // Negating q swaps its y + x with y − x and flips the sign of the T product, which swaps d
        // + c with d − c; both name pairs are exchanged accordingly.
        if (negate) {
            qPlus = c;
            qMinus = d;
            fOut = f;
            gOut = g;
        } else {
            qMinus = c;
            qPlus = d;
            gOut = f;
            fOut = g;
        }
        FieldOps.apm(p.Y, p.X, b, a);
        FieldOps.apm(q.Y, q.X, qPlus, qMinus);
        FieldOps.mul(a, c, a);
        FieldOps.mul(b, d, b);
        FieldOps.mul(p.T, q.T, c);
        FieldOps.mul(c, curveD2, c);
        FieldOps.mul(p.Z, q.Z, d);
        // d becomes 2·Z1·Z2.
        FieldOps.add(d, d, d);
        FieldOps.apm(b, a, h, e);
        FieldOps.apm(d, c, fOut, gOut);
        FieldOps.carry(fOut);
        FieldOps.mul(e, f, r.X);
        FieldOps.mul(g, h, r.Y);
        FieldOps.mul(f, g, r.Z);
        FieldOps.mul(e, h, r.T);
    }

    /**
     * Doubles r in place; e and h alias r.T and r.U, so the new extended factors stay there for
     * the next addition.
     */
    private static void pointDouble(Point r)
    {
        int[] a = FieldOps.create();
        int[] b = FieldOps.create();
        int[] c = FieldOps.create();
        int[] e = r.T;
        int[] f = FieldOps.create();
        int[] g = FieldOps.create();
        int[] h = r.U;
        FieldOps.sqr(r.X, a);
        FieldOps.sqr(r.Y, b);
        FieldOps.sqr(r.Z, c);
        FieldOps.add(c, c, c);
        FieldOps.apm(a, b, h, g);
        FieldOps.add(r.X, r.Y, e);
        FieldOps.sqr(e, e);
        FieldOps.sub(h, e, e);
        FieldOps.add(c, g, f);
        FieldOps.carry(f);
        FieldOps.mul(e, f, r.X);
        FieldOps.mul(g, h, r.Y);
        FieldOps.mul(f, g, r.Z);
    }

    /**
     * Adds a table entry to r in place, using T·U as r's extended coordinate and leaving new
     * factors in T and U; Z enters undoubled, which matches entries built from 1/(2Z).
     */
    private static void addPrecomp(PrecompPoint p, Point r)
    {
        int[] aA = FieldOps.create();
        int[] bB = FieldOps.create();
        int[] cC = FieldOps.create();
        int[] dD = r.T;
        int[] dd = FieldOps.create();
        int[] tt = FieldOps.create();
        int[] eE = r.U;
        FieldOps.apm(r.Y, r.X, bB, aA);
        FieldOps.mul(aA, p.yMinusX, aA);
        FieldOps.mul(bB, p.yPlusX, bB);
        FieldOps.mul(r.T, r.U, cC);
        FieldOps.mul(cC, p.xy2d, cC);
        FieldOps.apm(bB, aA, eE, dD);
        FieldOps.apm(r.Z, cC, tt, dd);
        FieldOps.carry(tt);
        FieldOps.mul(dD, dd, r.X);
        FieldOps.mul(tt, eE, r.Y);
        FieldOps.mul(dd, tt, r.Z);
    }

    /**
     * buf must hold at least 32 scalar bytes; twisted is reset to the neutral point and receives
     * the result.
     */
    private static void scalarMultBase(byte[] buf, Point twisted) {
        initTables();

        int[] d = new int[8];
        loadWords(buf, 0, d);

        // Recode the scalar so that it can be read as signed 4-bit windows.
        int par_b2 = ~d[0] & 1;
        // Adds scalarOrder only when the lowest bit is zero, then shifts right by one with a set
        // bit shifted into the top.
        Nat.cadd(8, par_b2, d, scalarOrder, d);
        Nat.shiftDownBit(8, d, 1);

        for (int i = 0; i < 8; ++i) {
            // shuffle2 regroups each word so every 4-bit window holds bits lying eight positions
            // apart, one bit per tooth.
            d[i] = Interleave.shuffle2(d[i]);
        }

        PrecompPoint pp = new PrecompPoint();
        pointSetNeutral(twisted);
        // Eight rounds at i = 28, 24, …, 0, each adding one entry from every block; doublings come
        // only between rounds, seven in all.
        for (int i = 28;;) {
            for (int j = 0; j < 8; ++j) {
                // Only the low four bits matter: bit 3 is the sign, and when it is set the low
                // three bits are complemented, for example 0b1101 gives sign 1 and index 0b010 =
                // 2.
                int w = d[j] >>> i;
                int sign = (w >>> 3) & 1;
                int abs = (w ^ -sign) & 7;

                selectPrecomp(j, abs, pp);
                // Swapping y + x with y − x and negating xy2d turns the entry into its negative
                // without a branch.
                FieldOps.cswap(sign, pp.yPlusX, pp.yMinusX);
                FieldOps.cnegate(sign, pp.xy2d);
                addPrecomp(pp, twisted);
            }

            if ((i -= 4) < 0) {
                break;
            }

            pointDouble(twisted);
        }
    }

    /**
     * Returns n points p, 3p, 5p, …, (2n − 1)p, each the previous plus d = 2p.
     */
    private static ProjectivePoint[] precompute(ProjectivePoint p, int n)
    {
        ProjectivePoint d = new ProjectivePoint();
        addCompleted(false, p, p, d);

        ProjectivePoint[] table = new ProjectivePoint[n];
        table[0] = copyProjective(p);

        for (int i = 1; i < n; ++i) {
            table[i] = new ProjectivePoint();
            addCompleted(false, table[i - 1], d, table[i]);
        }

        return table;
    }

    // Constant-time lookup of one entry of a block's table.
    private static void selectPrecomp(int block, int position, PrecompPoint r) {
        int off = block * 8 * 3 * 10;

        for (int i = 0; i < 8; ++i) {
            // all ones when i equals position, zero otherwise
            int mask = ((i ^ position) - 1) >> 31;

            FieldOps.cmov(mask, precomputed, off, r.yPlusX, 0);  off += 10;
            FieldOps.cmov(mask, precomputed, off, r.yMinusX, 0);  off += 10;
            FieldOps.cmov(mask, precomputed, off, r.xy2d, 0);  off += 10;
        }
    }

    /**
     * T and U are kept as two factors whose product is the extended coordinate.
     */
    static class Point
    {
        int[] X = FieldOps.create(), Y = FieldOps.create(), Z = FieldOps.create(),
                T = FieldOps.create(), U = FieldOps.create();
    }

    static class ProjectivePoint
    {
        int[] X = FieldOps.create(), Y = FieldOps.create(), Z = FieldOps.create(),
                T = FieldOps.create();
    }

    /**
     * Has no members of its own and only gives X25519Field's static operations a local name.
     */
    static class FieldOps extends X25519Field {

    }
}
