package o;

import com.google.zxing.common.BitMatrix;

/**
 * A rendered barcode: a grid of pixels, each set (dark) or unset (light).
 */
public final class BitGrid {
    private final BitMatrix bits;

    public BitGrid(int width, int height) {
        this.bits = new BitMatrix(width, height);
    }

    /**
     * Sets every pixel of the rectangle whose top left corner is (left, top).
     */
    public void fillRegion(int left, int top, int width, int height) {
        this.bits.setRegion(left, top, width, height);
    }

    public boolean get(int x, int y) {
        return this.bits.get(x, y);
    }

    public int getWidth() {
        return this.bits.getWidth();
    }

    public int getHeight() {
        return this.bits.getHeight();
    }
}
