/*
 * Binds the retry bottom sheet layout, whose root must be a ConstraintLayout, and exposes its
 * later and retry buttons. inflate creates the view and hands it to bind. bind looks up four child
 * views by id and throws a NullPointerException naming the first one that is missing; the two text
 * views must be present but are not kept.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RetryBottomSheetBinding implements ViewBinding {
    public final MaterialButton btnActionLater;
    public final MaterialButton btnActionRetry;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return getRootLayout();
    }

    private RetryBottomSheetBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.btnActionLater = materialButton;
        this.btnActionRetry = materialButton2;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static RetryBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the view is then attached by hand, so viewGroup must be
        // non-null when z is true.
        View view = layoutInflater.inflate(R.layout.fragment_retry_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static RetryBottomSheetBinding bind(View view) {
        // i holds the id of the view currently looked up, so the error names the missing one
        int i = R.id.btn_action_later;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.btn_action_retry;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
            if (materialButton2 != null) {
                i = R.id.tv_description;
                if (((TextView) view.findViewById(i)) != null) {
                    i = R.id.tv_title;
                    if (((TextView) view.findViewById(i)) != null) {
                        // The cast requires the layout root itself to be a ConstraintLayout; any
                        // other root type fails here with a ClassCastException.
                        return new RetryBottomSheetBinding((ConstraintLayout) view, materialButton, materialButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
