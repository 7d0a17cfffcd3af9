/*
 * Feistel routine on two 32-bit halves. Each round XORs the next subkey into y0 and XORs the round
 * function of y0 into y1, then swaps the halves. The last two subkeys are mixed in at the end, and
 * the pair is written to block.
 */
package o;

public class updatePaddingRelative$default {
    private static int round(int n, int[][] state) {
        // Java's + binds tighter than ^, so this computes ((s0 + s1) ^ s2) + s3 over the four
        // bytes of n, from the high byte down.
        return (state[0][n >>> 24] + state[1][(n >>> 16) & 0xFF] ^ state[2][(n >>> 8) & 0xFF]) + state[3][n & 0xFF];
    }

    public static void process(int y0, int y1, boolean encrypt, int rounds, int[] isa, int[][] state, int[] block) {
        if (!encrypt) {
            // Decryption uses the same loop with the subkeys in reverse order, so the array is
            // reversed in place here.
            reverseKeys(isa);
        }
        int i = 0;
        while (i < rounds) {
            y0 ^= isa[i];
            y1 ^= round(y0, state);
            i += 1;
            int tmp = y0;
            y0 = y1;
            y1 = tmp;
        }
        y0 ^= isa[isa.length - 2];
        y1 ^= isa[isa.length - 1];
        if (!encrypt) {
            // Reverses the subkeys a second time so the caller's array ends in its original order.
            reverseKeys(isa);
        }
        // Writing the halves swapped undoes the swap made by the last round.
        block[0] = y1;
        block[1] = y0;
    }

    private static void reverseKeys(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }
}
