/*
 * Declares two boolean queries about whether tint is enabled and should be applied.
 */
package o;

public interface TintModeOptions {

    boolean shouldApplyTint();

    boolean isTintEnabled();

}
