/*
 * Binds the add-card layout's inflated view tree to typed fields. inflate hands the new tree to
 * bind, which looks up each required view by id in a fixed order and throws with the resource name
 * of the first absent one. When all are present, bind wraps the tree in an instance that exposes
 * the card number, CVV, validity, consent and add-card views, plus a nested health binding. The
 * resulting object is a read-only holder, and getRoot returns its root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;
import com.alralin.widgets.DPayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCardBinding implements ViewBinding {
    @NonNull
    public final MaterialButton addCard;
    @NonNull
    public final DPayEditText cardNumber;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputLayout cvvLayout;
    @NonNull
    public final SecureEditText cvvNumber;
    @NonNull
    public final TextInputLayout validityLayout;
    /**
     * Filled from the view whose id is validityNumber.
     */
    @NonNull
    public final SecureEditText etValidityNumber;
    /**
     * Nested binding created from the view with id viewCardHealth; that view's children are
     * reached through it rather than through fields here.
     */
    @NonNull
    public final CardHealthBinding scrollHelper;
    @NonNull
    public final CardConsentView cvSaveCardConsent;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind after every required lookup has succeeded.
     */
    private FragmentAddCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton addCard,
                                   @NonNull DPayEditText cardNumber, @NonNull TextInputLayout cardNumberLayout,
                                   @NonNull TextInputLayout cvvLayout, @NonNull SecureEditText cvvNumber,
                                   @NonNull TextInputLayout validityLayout, @NonNull SecureEditText etValidityNumber,
                                   @NonNull CardHealthBinding scrollHelper,
                                   @NonNull CardConsentView cvSaveCardConsent) {
        this.rootLayout = rootLayout;
        this.addCard = addCard;
        this.cardNumber = cardNumber;
        this.cardNumberLayout = cardNumberLayout;
        this.cvvLayout = cvvLayout;
        this.cvvNumber = cvvNumber;
        this.validityLayout = validityLayout;
        this.etValidityNumber = etValidityNumber;
        this.scrollHelper = scrollHelper;
        this.cvSaveCardConsent = cvSaveCardConsent;
    }

    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, not the
        // parent, while the parent still supplies layout parameters; attaching is done by hand
        // below.
        final View root = inflater.inflate(R.LayoutResources.fragment_add_card, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was absent.
        int id;
        missingId:
        {
            id = R.IdResources.addCard;
            MaterialButton addCard = (MaterialButton) rootView.findViewById(id);
            if (addCard == null) {
                break missingId;
            }

            // The two barriers, card container, logo and scroll view are only checked for presence
            // and are not kept, yet a layout without them still fails to bind.
            id = R.IdResources.barrierConsents;
            Barrier barrierConsents = (Barrier) rootView.findViewById(id);
            if (barrierConsents == null) {
                break missingId;
            }

            id = R.IdResources.barrierCvv;
            Barrier barrierCvv = (Barrier) rootView.findViewById(id);
            if (barrierCvv == null) {
                break missingId;
            }

            id = R.IdResources.cardNumber;
            DPayEditText cardNumber = (DPayEditText) rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.IdResources.cardNumberLayout;
            TextInputLayout cardNumberLayout = (TextInputLayout) rootView.findViewById(id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            id = R.IdResources.cvAddCard;
            CardView cvAddCard = (CardView) rootView.findViewById(id);
            if (cvAddCard == null) {
                break missingId;
            }

            id = R.IdResources.cvvLayout;
            TextInputLayout cvvLayout = (TextInputLayout) rootView.findViewById(id);
            if (cvvLayout == null) {
                break missingId;
            }

            id = R.IdResources.cvvNumber;
            SecureEditText cvvNumber = (SecureEditText) rootView.findViewById(id);
            if (cvvNumber == null) {
                break missingId;
            }

            id = R.IdResources.layout_logo;
            View layoutLogo = rootView.findViewById(id);
            if (layoutLogo == null) {
                break missingId;
            }

            id = R.IdResources.scrollView;
            ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.IdResources.validityLayout;
            TextInputLayout validityLayout = (TextInputLayout) rootView.findViewById(id);
            if (validityLayout == null) {
                break missingId;
            }

            id = R.IdResources.validityNumber;
            SecureEditText validityNumber = (SecureEditText) rootView.findViewById(id);
            if (validityNumber == null) {
                break missingId;
            }

            id = R.IdResources.viewCardHealth;
            View viewCardHealth = rootView.findViewById(id);
            if (viewCardHealth == null) {
                break missingId;
            }
            // Wrapped right after its view is found, before the consent view is looked up.
            final CardHealthBinding binding_viewCardHealth = CardHealthBinding.bind(viewCardHealth);

            id = R.IdResources.viewSaveCardConsent;
            CardConsentView viewSaveCardConsent = (CardConsentView) rootView.findViewById(id);
            if (viewSaveCardConsent == null) {
                break missingId;
            }

            // Requires rootView itself to be a ConstraintLayout; any other root type fails this
            // cast with ClassCastException even when every child was found.
            return new FragmentAddCardBinding((ConstraintLayout) rootView, addCard, cardNumber, cardNumberLayout,
                    cvvLayout, cvvNumber, validityLayout, validityNumber, binding_viewCardHealth, viewSaveCardConsent);
        }
        // Example: with addCard and barrierConsents present but barrierCvv absent, the block
        // breaks while id holds barrierCvv, so the message names that resource; only the first
        // absent view in lookup order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
