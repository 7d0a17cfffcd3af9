/*
 * An end icon behavior that, on initialize, shows its drawable on the TextInputLayout and clears
 * both the click and the long-click listeners.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearBehavior extends EndIconBehavior {
    public EndIconClearBehavior(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    @Override
    void initialize() {
        this.textInputLayout.setEndIconDrawable(this.endIconDrawable);
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
