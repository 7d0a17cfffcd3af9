/*
 * A read-only wrapper over a ZXing ByteMatrix. Width, height and cell reads go straight to it. The
 * package-private constructor means only code in package o can wrap a matrix.
 */
package o;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * The modules of a QR symbol: get gives 1 for a dark module and 0 for a light one.
 */
public final class ModuleMatrix {
    private final ByteMatrix matrix;

    ModuleMatrix(ByteMatrix matrix) {
        this.matrix = matrix;
    }

    public int getWidth() {
        return this.matrix.getWidth();
    }

    public int getHeight() {
        return this.matrix.getHeight();
    }

    public byte get(int x, int y) {
        return this.matrix.get(x, y);
    }
}
