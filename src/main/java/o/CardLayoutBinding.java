/*
 * bind only stores the root it receives, with no child lookups, so it cannot fail on a missing id;
 * the private constructor makes bind the only way in, and getRoot hands that view back.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the card shown above the CVV field, an included view that its users only bind as a whole.
 */
public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CardLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        return new CardLayoutBinding(rootView);
    }
}
