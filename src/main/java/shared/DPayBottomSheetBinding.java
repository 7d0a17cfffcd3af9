/*
 * Binds the payment kit's bottom-sheet layout to typed fields. inflate builds the layout's view
 * tree and hands the root to bind, which looks up the title, the message and the two buttons by
 * id. bind keeps those views with the root LinearLayout. The binding holds only these view
 * references, so it lives as long as the view it was made from.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the payment kit's two-button bottom sheet.
 */
public final class DPayBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;

    private DPayBottomSheetBinding(LinearLayout rootView, TextView titleText, TextView messageText,
                                   Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DPayBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the parent still supplies the root's
        // layout params; with attachToParent true a null parent makes addView throw.
        View view = inflater.inflate(R.layout.d_pay_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DPayBottomSheetBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that view. The checks run in this order and stop at the first missing view.
        int id = R.id.title_text;
        TextView titleText = view.findViewById(id);
        if (titleText != null) {
            id = R.id.message_text;
            TextView messageText = view.findViewById(id);
            if (messageText != null) {
                id = R.id.primary_button;
                Button primaryButton = view.findViewById(id);
                if (primaryButton != null) {
                    id = R.id.secondary_button;
                    Button secondaryButton = view.findViewById(id);
                    if (secondaryButton != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new DPayBottomSheetBinding((LinearLayout) view, titleText, messageText, primaryButton, secondaryButton);
                    }
                }
            }
        }
        // Reached only when one of the four views is missing; the message carries that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
