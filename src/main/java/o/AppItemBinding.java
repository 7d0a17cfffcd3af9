/*
 * Binds an already inflated item view. bind looks up each required child by ID in a fixed order,
 * then wraps them and a nested ViewHealthBinding in a holder whose fields are final. The first
 * child that findViewById cannot find stops the chain, and that child's resource name goes into a
 * NullPointerException.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemBinding implements ViewBinding {
    public final ImageView appImageView;
    public final TextView appTextView;
    private final ConstraintLayout rootView;
    public final View viewDisablePayment;
    public final ViewHealthBinding viewHealth;

    @Override
    public View getRoot() {
        // The ConstraintLayout is returned through getRootView, so getRoot and getRootView yield
        // the same object.
        return getRootView();
    }

    private AppItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view, ViewHealthBinding viewHealthBinding) {
        this.rootView = constraintLayout;
        this.appImageView = imageView;
        this.appTextView = textView;
        this.viewDisablePayment = view;
        this.viewHealth = viewHealthBinding;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static AppItemBinding bind(View view) {
        // i always holds the ID of the latest lookup, so the final throw names the view that
        // failed. For example, a missing text view leaves i at app_text_view.
        int i = PaymentR.id.app_image_view;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = PaymentR.id.app_text_view;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = PaymentR.id.separator;
                // The separator must exist, but no reference to it is kept.
                if (view.findViewById(i) != null) {
                    // The passed view is itself the root and must be a ConstraintLayout. Otherwise
                    // this cast throws ClassCastException instead of the missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = PaymentR.id.viewDisablePayment;
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        i = PaymentR.id.viewHealth;
                        View findViewById2 = view.findViewById(i);
                        if (findViewById2 != null) {
                            return new AppItemBinding(constraintLayout, imageView, textView, findViewById, ViewHealthBinding.bind(findViewById2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
