/*
 * Provides two static helpers. One reverses an int array in place. The other splits an int into
 * its four bytes, looks each byte up in its own one of four substitution boxes, and combines the
 * results with addition and XOR.
 */
package o;

public class CipherTables
{
    public CipherTables() {
    }
    
    /**
     * Swaps mirrored pairs up to the midpoint, so an odd-length array keeps its middle element:
     * {1,2,3} becomes {3,2,1}.
     */
    public static void reverse(final int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            final int swap = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = swap;
        }
    }
    
    // ((S0[a] + S1[b]) ^ S2[c]) + S3[d] over the four bytes of the input
    public static int mix(final int value) {
        final SubstitutionBoxes sboxes = SubstitutionBoxes.instance;
        // The top byte needs no mask, because the unsigned shift by 24 already leaves a value in
        // 0..255.
        return ((sboxes.boxes[0][value >>> 24] + sboxes.boxes[1][value >>> 16 & 0xFF]) ^ sboxes.boxes[2][value >>> 8 & 0xFF]) + sboxes.boxes[3][value & 0xFF];
    }
    
    public static final Object lock = new Object();
    
    public static int counterA = 0;
    public static int counterB = 0;
    public static int counterC = 0;
}
