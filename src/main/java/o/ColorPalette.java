/*
 * A singleton palette that hands out fixed ARGB color ints through BasePalette's accessors. Each
 * accessor returns a private static that is set while the class loads.
 */
package o;

public final class ColorPalette extends BasePalette {

    /**
     * The only instance, since the constructor is private.
     */
    public static final ColorPalette INSTANCE;
    private static int darkGrey = 0xFF4E4E4E;
    private static int offWhite = 0xFFF1F1F1;
    /**
     * Copied from offWhite during class initialization. Static initializers run in text order, so
     * offWhite is already set here and both accessors return 0xFFF1F1F1.
     */
    private static int secondaryOffWhite = ColorPalette.offWhite;
    private static int black = 0xFF000000;
    private static final int translucentBlack;
    private static int midGrey = 0xFF888888;
    private static int white = 0xFFFFFFFF;
    /**
     * In 0xAARRGGBB form: alpha 0x99 (153 of 255, about 60%) over the same grey as midGrey.
     */
    private static int translucentMidGrey = 0x99888888;
    private static int lightGrey = 0xFFA6A6A6;
    /**
     * Alpha 0xC0 (192 of 255, about 75%) over a grey different from lightGrey.
     */
    private static int translucentLightGrey = 0xC0BABABA;
    private static int nearBlack = 0xFF121212;
    private static int paleGrey = 0xFFECECEC;
    private static int dimGrey = 0xFF5C5C5C;

    static {
        INSTANCE = new ColorPalette();
        // Assigned in the static block rather than at declaration; it is set before class
        // initialization completes.
        translucentBlack = 0xAA000000;
    }

    private ColorPalette() {
    }

    @Override
    public int darkGrey() {
        return ColorPalette.darkGrey;
    }

    @Override
    public int midGrey() {
        return ColorPalette.midGrey;
    }

    @Override
    public int white() {
        return ColorPalette.white;
    }

    @Override
    public int translucentMidGrey() {
        return ColorPalette.translucentMidGrey;
    }

    @Override
    public int lightGrey() {
        return ColorPalette.lightGrey;
    }

    @Override
    public int translucentLightGrey() {
        return ColorPalette.translucentLightGrey;
    }

    @Override
    public int translucentBlack() {
        return ColorPalette.translucentBlack;
    }

    @Override
    public int nearBlack() {
        return ColorPalette.nearBlack;
    }

    @Override
    public int paleGrey() {
        return ColorPalette.paleGrey;
    }

    @Override
    public int black() {
        return ColorPalette.black;
    }

    @Override
    public int dimGrey() {
        return ColorPalette.dimGrey;
    }

    @Override
    public int offWhite() {
        return ColorPalette.offWhite;
    }

    @Override
    public int secondaryOffWhite() {
        return ColorPalette.secondaryOffWhite;
    }
}
