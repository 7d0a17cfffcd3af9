/*
 * Maps a category constant to its key sizes: privateKeySize(PROVABLY_SECURE_I) is 5184 and
 * publicKeySize of it 14880, while category III gives 12352 and 38432.
 */
package app;

/**
 * Key sizes, in bytes, of the two provably secure lattice signature categories.
 */
public final class SecurityCategory {
    public static final int PROVABLY_SECURE_I = 5;
    public static final int PROVABLY_SECURE_III = 6;

    private SecurityCategory() {
    }

    public static int privateKeySize(int category) {
        switch (category) {
            case PROVABLY_SECURE_I:
                return 5184;
            case PROVABLY_SECURE_III:
                return 12352;
            default:
                // Any other value, such as 4, throws IllegalArgumentException naming the category
                // instead of returning a size.
                throw new IllegalArgumentException("unknown security category: " + category);
        }
    }

    public static int publicKeySize(int category) {
        switch (category) {
            case PROVABLY_SECURE_I:
                return 14880;
            case PROVABLY_SECURE_III:
                return 38432;
            default:
                throw new IllegalArgumentException("unknown security category: " + category);
        }
    }
}
