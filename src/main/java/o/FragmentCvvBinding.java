/*
 * Binds the views of the fragment_cvv layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and builds the binding through the private constructor. Any missing child stops it
 * with an exception that names that child's resource id. The included card layout gets its own
 * nested binding, and getRoot and getRootView return the same ConstraintLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_cvv.xml
 */
public final class FragmentCvvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardLayoutBinding card;

    @NonNull
    public final SecureEditText cvv;

    @NonNull
    public final AppCompatTextView pay;

    @NonNull
    public final HyperLinkTextView tncTextView;

    @NonNull
    public final CardConsentView cardConsent;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private FragmentCvvBinding(
            @NonNull ConstraintLayout rootView,
            CardLayoutBinding card,
            SecureEditText cvv,
            AppCompatTextView pay,
            HyperLinkTextView tncTextView,
            CardConsentView cardConsent) {
        this.rootView = rootView;
        this.card = card;
        this.cvv = cvv;
        this.pay = pay;
        this.tncTextView = tncTextView;
        this.cardConsent = cardConsent;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentCvvBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand below keeps root as the
        // inflated layout itself rather than the parent, so bind receives the right view; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCvvBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this labeled block
        // leaves id holding the first missing view for the error message.
        missingId:
        {
            // The barrier and tilCvv are only checked for presence; neither is kept in the
            // binding.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.card;
            View card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            CardLayoutBinding binding_card = CardLayoutBinding.bind(card);

            id = R.id.cvv;
            SecureEditText cvv = rootView.findViewById(id);
            if (cvv == null) {
                break missingId;
            }

            id = R.id.pay;
            AppCompatTextView pay = rootView.findViewById(id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.tilCvv;
            TextInputLayout tilCvv = rootView.findViewById(id);
            if (tilCvv == null) {
                break missingId;
            }

            id = R.id.tncTextView;
            HyperLinkTextView tncTextView = rootView.findViewById(id);
            if (tncTextView == null) {
                break missingId;
            }

            id = R.id.viewSaveCardConsent;
            CardConsentView viewSaveCardConsent = rootView.findViewById(id);
            if (viewSaveCardConsent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, and
            // viewSaveCardConsent is stored as the cardConsent field.
            return new FragmentCvvBinding((ConstraintLayout) rootView, binding_card, cvv, pay,
                    tncTextView, viewSaveCardConsent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
