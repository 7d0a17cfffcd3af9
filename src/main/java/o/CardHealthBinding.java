/*
 * Wraps the given root as is without looking up child views, so bind cannot fail on a missing id;
 * getRoot returns that same view, and instances come only from bind.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the card-health note of the add-card form, an included view that its users only bind as a whole.
 */
public final class CardHealthBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CardHealthBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHealthBinding bind(@NonNull View rootView) {
        return new CardHealthBinding(rootView);
    }
}
