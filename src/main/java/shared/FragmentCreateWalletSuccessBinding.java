/*
 * Binds the wallet-success layout to typed fields. inflate builds the view tree, and the private
 * constructor looks up each view by id once and keeps the reference. The lookups are not checked,
 * so a field whose id is absent from the layout holds null instead of throwing. The open-store
 * button sits in a nested binding object of its own.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the wallet-created screen: balances, benefits and the wallet app's store and
 * download buttons.
 */
public final class FragmentCreateWalletSuccessBinding implements ViewBinding {
    /** The open-store row of the screen. */
    public static final class LayoutOpenStoreBinding {
        public final Button btnOpenStore;

        /**
         * Package-private, so only code in package shared can build this row binding.
         */
        LayoutOpenStoreBinding(Button btnOpenStore) {
            this.btnOpenStore = btnOpenStore;
        }
    }

    private final ScrollView root;
    public final Button btnPlayStore;
    public final Button btnRetry;
    public final Button btnDownload;
    public final LayoutOpenStoreBinding layoutOpenStore;
    public final ImageView ivCross;
    public final TextView tvBenefitsHeading;
    public final RecyclerView rvSections;
    public final TextView tvAmount;
    public final TextView tvBonus;
    public final TextView tvJitDescription;
    public final TextView tvBalanceInfoTitle;
    public final View layoutJit;
    public final TextView tvJitBalance;
    public final TextView tvWinnings;

    private FragmentCreateWalletSuccessBinding(ScrollView root) {
        // Every lookup searches the root and all its descendants and takes the first match, so
        // with a repeated id in the layout the first view found is the one bound.
        this.root = root;
        btnPlayStore = root.findViewById(R.id.btnPlayStore);
        btnRetry = root.findViewById(R.id.btnRetry);
        btnDownload = root.findViewById(R.id.btnDownload);
        // A missing btnOpenStore still yields a LayoutOpenStoreBinding that holds a null button,
        // so layoutOpenStore itself is never null.
        layoutOpenStore = new LayoutOpenStoreBinding(root.findViewById(R.id.btnOpenStore));
        ivCross = root.findViewById(R.id.ivCross);
        tvBenefitsHeading = root.findViewById(R.id.tvBenefitsHeading);
        rvSections = root.findViewById(R.id.rvSections);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvBonus = root.findViewById(R.id.tvBonus);
        tvJitDescription = root.findViewById(R.id.tvJitDescription);
        tvBalanceInfoTitle = root.findViewById(R.id.tvBalanceInfoTitle);
        // Kept as a plain View, so no cast can fail whatever type this container has in the
        // layout.
        layoutJit = root.findViewById(R.id.layoutJit);
        tvJitBalance = root.findViewById(R.id.tvJitBalance);
        tvWinnings = root.findViewById(R.id.tvWinnings);
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentCreateWalletSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the parent still supplies the root's
        // layout params; with attachToParent true a null parent makes addView throw.
        View view = inflater.inflate(R.layout.wallet_success_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a ScrollView.
        return new FragmentCreateWalletSuccessBinding((ScrollView) view);
    }
}
