package o;

public abstract class createVisiblePreferencesList {
    // Swaps the bits selected by mask with the bits shift positions above them.
    public static int mix(int value, int mask, int shift) {
        int i4 = value ^ (value >>> shift);
        return value ^ ((mask & i4) ^ ((mask & i4) << shift));
    }

    public static long mix(long value, long mask, int shift) {
        long j3 = (value >>> shift) ^ value;
        return value ^ ((mask & j3) ^ ((mask & j3) << shift));
    }
}
