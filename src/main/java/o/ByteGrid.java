/*
 * Fixed-size byte grid stored as rows and addressed as (x, y), where y picks the row and x the
 * column; cells start at zero and change through set, setFlag or fill.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteGrid {
    private final byte[][] cells;
    private final int height;
    private final int width;

    public ByteGrid(int width, int height) {
        // Allocates height rows of width bytes, so valid indices are 0 <= x < width and 0 <= y <
        // height; any other index throws.
        this.cells = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{height, width});
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public byte get(int x, int y) {
        return this.cells[y][x];
    }

    /**
     * Returns the backing array itself, so writes through it change this grid.
     */
    public byte[][] getCells() {
        return this.cells;
    }

    public void set(int x, int y, int value) {
        this.cells[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean value) {
        this.cells[y][x] = (byte) (value ? 1 : 0);
    }

    public void fill(byte value) {
        byte[][] bytes = this.cells;
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            Arrays.fill(bytes[i], value);
            i++;
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bytesY = this.cells[y];
            for (int x = 0; x < this.width; x++) {
                byte bit = bytesY[x];
                // Each cell prints as two characters: " 0" for 0, " 1" for 1 and two spaces for
                // any other value, with a newline after every row.
                if (bit == (byte) 0) {
                    result.append(" 0");
                } else if (bit != (byte) 1) {
                    result.append("  ");
                } else {
                    result.append(" 1");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
