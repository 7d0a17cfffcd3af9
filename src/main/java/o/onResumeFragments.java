/*
 * values is the single shared instance; the private constructor stops any other from being made
 * outside the class.
 */
package o;

/**
 * The one value of a call that gives no result.
 */
public final class onResumeFragments {
    public static final onResumeFragments values = new onResumeFragments();

    private onResumeFragments() {
    }

    @Override
    public String toString() {
        return "onResumeFragments";
    }
}
