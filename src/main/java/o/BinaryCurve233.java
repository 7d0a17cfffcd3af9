/*
 * Sets up a 233-bit binary-field Koblitz curve with a = 0, b = 1, a parsed hex constant in n and 4
 * in h. Its points are made as Curve233Point in the one coordinate system it accepts.
 * createCacheTable copies each point's getZCoord and getYCoord limbs into one long array. It
 * returns a lookup that rebuilds points from that array, either by scanning every entry under a
 * mask or by indexing one entry directly.
 */
package o;

import java.math.BigInteger;

public class BinaryCurve233 extends Curve.Base
{
    /**
     * Third-coordinate array built from Constants.ONE and passed to every point a cache lookup
     * rebuilds.
     */
    private static final FieldElement[] ONE_ARRAY = { new BinaryFieldElement(Constants.ONE) };

    protected Curve233Point infinity;

    @Override
    protected Curve cloneCurve() {
        return new BinaryCurve233();
    }

    @Override
    protected Multiplier createDefaultMultiplier() {
        return new SimpleMultiplier();
    }

    @Override
    protected Point createRawPoint(FieldElement zCoord, FieldElement yCoord) {
        return new Curve233Point(this, zCoord, yCoord);
    }

    @Override
    protected Point createRawPoint(FieldElement zCoord, FieldElement yCoord, FieldElement[] zs) {
        return new Curve233Point(this, zCoord, yCoord, zs);
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public Point getInfinity() {
        return this.infinity;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int n) {
        return 6 == n;
    }

    public BinaryCurve233() {
        super(233, 74, 0, 0);
        // Infinity holds null coordinates, and getInfinity hands out this same instance each time.
        this.infinity = new Curve233Point(this, null, null);

        this.a = fromBigInteger(BigInteger.valueOf(0L));
        this.b = fromBigInteger(BigInteger.valueOf(1L));
        this.n = new BigInteger(1, HexStrings.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.h = BigInteger.valueOf(4L);
        // Must stay the value that supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new BinaryFieldElement(x);
    }

    @Override
    public PointTable createCacheTable(Point[] points, int off, final int len) {
        // Each point takes eight longs, four limbs per coordinate, so entry i starts at i*8.
        // points[off] through points[off + len - 1] must exist.
        final long[] table = new long[len * 4 * 2];
        int pos = 0;
        for (int i = 0; i < len; ++i) {
            final Point point = points[off + i];
            LimbArrays.copy(((BinaryFieldElement)point.getZCoord()).limbs, 0, table, pos);
            pos += 4;
            LimbArrays.copy(((BinaryFieldElement)point.getYCoord()).limbs, 0, table, pos);
            pos += 4;
        }

        return new PointLookup() {
            @Override
            public Point lookup(int index) {
                final long[] create = LimbArrays.create();
                final long[] create2 = LimbArrays.create();
                int offset = 0;
                for (int j = 0; j < len; ++j) {
                    // All ones only for the requested entry, so every entry is read in constant time
                    final long mask = (j ^ index) - 1 >> 31;
                    for (int k = 0; k < 4; ++k) {
                        // For len 3 and index 2 the masks run 0, 0, all ones, so only entry 2 is
                        // XORed in. The result is that entry, provided the fresh limb arrays start
                        // at zero.
                        create[k] ^= table[offset + k] & mask;
                        create2[k] ^= table[offset + 4 + k] & mask;
                    }

                    offset += 8;
                }

                return this.createPoint(create, create2);
            }

            @Override
            public Point lookupVar(int index) {
                final long[] create = LimbArrays.create();
                final long[] create2 = LimbArrays.create();
                // Reads only the chosen entry, so its timing varies with index. An index outside 0
                // to len - 1 throws ArrayIndexOutOfBoundsException.
                final int offset = index * 4 * 2;
                for (int i = 0; i < 4; ++i) {
                    create[i] = table[offset + i];
                    create2[i] = table[offset + 4 + i];
                }

                return this.createPoint(create, create2);
            }

            @Override
            public int size() {
                return len;
            }

            private Point createPoint(final long[] array, final long[] array2) {
                return BinaryCurve233.this.createRawPoint(new BinaryFieldElement(array), new BinaryFieldElement(array2), ONE_ARRAY);
            }
        };
    }
}
