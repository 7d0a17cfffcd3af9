/*
 * Image view with a public ExitAnimations field that other code sets and reads.
 */
package o;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatedImageView extends AppCompatImageView {
    public ExitAnimations exitAnimations;

    public AnimatedImageView(Context context) {
        super(context);
    }
}
