/*
 * An abstract palette: each method returns one ARGB colour int, so a subclass can supply different
 * colours behind the same names.
 */
package o;

/** The named colours (ARGB ints) that a palette gives. */
public abstract class BasePalette {
    public abstract int darkGrey();

    public abstract int midGrey();

    public abstract int white();

    public abstract int translucentMidGrey();

    public abstract int lightGrey();

    public abstract int translucentLightGrey();

    public abstract int translucentBlack();

    public abstract int nearBlack();

    public abstract int paleGrey();

    public abstract int black();

    public abstract int dimGrey();

    public abstract int offWhite();

    public abstract int secondaryOffWhite();
}
