/*
 * Subclasses get the TextInputLayout and the icon's drawable resource id through the constructor
 * and keep them in protected final fields. They do their setup in initialize, which is
 * package-private, so only classes in this package can override or call it.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An end-icon mode of a TextInputLayout: the layout it sets up and the drawable resource given for
 * its icon. Each mode sets the layout up in initialize().
 */
public abstract class EndIconBehavior {
    protected final TextInputLayout textInputLayout;
    protected final int endIconDrawable;

    public EndIconBehavior(TextInputLayout textInputLayout, int endIconDrawable) {
        this.textInputLayout = textInputLayout;
        this.endIconDrawable = endIconDrawable;
    }

    abstract void initialize();
}
