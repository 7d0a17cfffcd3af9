/*
 * A hand-written view binding. inflate builds the layout and passes it to bind, and bind looks up
 * the message view and checks it before building the binding. A binding object only ever comes
 * from bind, since the constructor is private.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading bottom sheet: its root and the message text.
 */
public final class LoadingBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView message;

    private LoadingBottomSheetBinding(LinearLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind searches the right view. The root is then added to the parent by hand when
        // asked.
        View view = inflater.inflate(R.layout.loading_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingBottomSheetBinding bind(View view) {
        TextView message = view.findViewById(R.id.message);
        // A layout without the message view fails here, and the exception names the id's resource
        // name.
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.message));
        }
        // The cast requires the layout root to be a LinearLayout. Any other root type throws
        // ClassCastException.
        return new LoadingBottomSheetBinding((LinearLayout) view, message);
    }
}
