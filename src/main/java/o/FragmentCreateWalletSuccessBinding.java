/*
 * Binds the wallet-creation success layout to typed fields. inflate produces the tree and passes
 * it to bind, which checks each required view id in a fixed order and stops at the first absent
 * view to throw with its resource name. When all are present, bind keeps the balance, bonus,
 * winnings and benefits views, the get-app controls, the close icon and a nested download-button
 * binding. It returns an immutable holder whose root is the ConstraintLayout given to bind. Many
 * looked-up views are verified but not stored, so they must exist in the layout even though no
 * field reaches them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentCreateWalletSuccessBinding implements ViewBinding {
    /**
     * Nested binding wrapping the view with id btnDownloadApp; the view with id
     * clDownloadAppContainer is a different one, stored raw below.
     */
    @NonNull
    public final DownloadAppButtonBinding btnDownloadAppContainer;
    @NonNull
    public final MaterialButton btnGetApp;
    /**
     * Plain ConstraintLayout around the download area, separate from the nested button binding.
     */
    @NonNull
    public final ConstraintLayout clDownloadAppContainer;
    @NonNull
    public final CardView cvDxWalletCardContainer;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final Group groupJitBalance;
    @NonNull
    public final ImageView ivCross;
    /**
     * bind sets no adapter or layout manager on this RecyclerView; the caller must supply them.
     */
    @NonNull
    public final RecyclerView rvBenefits;
    @NonNull
    public final TextView tvBalanceInfoTitle;
    @NonNull
    public final TextView tvBenefitsHeading;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvDownloadAppDescription;
    @NonNull
    public final TextView tvTotalBalance;
    @NonNull
    public final TextView tvWalletBalance;
    @NonNull
    public final TextView tvWinnings;
    /**
     * The view passed to bind, after its cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private; instances come only from bind, once every lookup has found a view, including the
     * lookups for views that are not stored.
     */
    private FragmentCreateWalletSuccessBinding(@NonNull ConstraintLayout rootLayout,
                                               @NonNull DownloadAppButtonBinding btnDownloadAppContainer, @NonNull MaterialButton btnGetApp,
                                               @NonNull ConstraintLayout clDownloadAppContainer, @NonNull CardView cvDxWalletCardContainer,
                                               @NonNull Group groupJitBalance, @NonNull ImageView ivCross, @NonNull RecyclerView rvBenefits,
                                               @NonNull TextView tvBalanceInfoTitle, @NonNull TextView tvBenefitsHeading,
                                               @NonNull TextView tvBonus, @NonNull TextView tvDownloadAppDescription,
                                               @NonNull TextView tvTotalBalance, @NonNull TextView tvWalletBalance,
                                               @NonNull TextView tvWinnings) {
        this.rootLayout = rootLayout;
        this.btnDownloadAppContainer = btnDownloadAppContainer;
        this.btnGetApp = btnGetApp;
        this.clDownloadAppContainer = clDownloadAppContainer;
        this.cvDxWalletCardContainer = cvDxWalletCardContainer;
        this.groupJitBalance = groupJitBalance;
        this.ivCross = ivCross;
        this.rvBenefits = rvBenefits;
        this.tvBalanceInfoTitle = tvBalanceInfoTitle;
        this.tvBenefitsHeading = tvBenefitsHeading;
        this.tvBonus = tvBonus;
        this.tvDownloadAppDescription = tvDownloadAppDescription;
        this.tvTotalBalance = tvTotalBalance;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWinnings = tvWinnings;
    }

    @NonNull
    public static FragmentCreateWalletSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root rather than the
        // parent; the parent still shapes its layout parameters, and attaching happens by hand
        // next.
        final View root = inflater.inflate(R.LayoutResources.fragment_create_wallet_success, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateWalletSuccessBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it identifies the missing view for
        // the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it; only a
        // full pass reaches the return.
        missingId:
        {
            // This barrier and the bottom margin view that follows are verified but not kept in
            // the binding.
            id = R.IdResources.balanceSummaryBarrier;
            Barrier balanceSummaryBarrier = (Barrier) rootView.findViewById(id);
            if (balanceSummaryBarrier == null) {
                break missingId;
            }

            id = R.IdResources.bottomMargin;
            View bottomMargin = rootView.findViewById(id);
            if (bottomMargin == null) {
                break missingId;
            }

            id = R.IdResources.btnDownloadApp;
            View btnDownloadApp = rootView.findViewById(id);
            if (btnDownloadApp == null) {
                break missingId;
            }
            // The raw button view is not stored; only this nested binding is, so its children are
            // reached through btnDownloadAppContainer.
            final DownloadAppButtonBinding binding_btnDownloadAppContainer = DownloadAppButtonBinding
                    .bind(btnDownloadApp);

            id = R.IdResources.btnGetApp;
            MaterialButton btnGetApp = (MaterialButton) rootView.findViewById(id);
            if (btnGetApp == null) {
                break missingId;
            }

            id = R.IdResources.clDownloadAppContainer;
            ConstraintLayout clDownloadAppContainer = (ConstraintLayout) rootView.findViewById(id);
            if (clDownloadAppContainer == null) {
                break missingId;
            }

            id = R.IdResources.cvDxWalletCardContainer;
            CardView cvDxWalletCardContainer = (CardView) rootView.findViewById(id);
            if (cvDxWalletCardContainer == null) {
                break missingId;
            }

            id = R.IdResources.groupJitBalance;
            Group groupJitBalance = (Group) rootView.findViewById(id);
            if (groupJitBalance == null) {
                break missingId;
            }

            // This guideline, plus the two logo images, the two labels and the scroll content
            // parent that follow ivCross, are presence checks only.
            id = R.IdResources.guidelineGetButton;
            Guideline guidelineGetButton = (Guideline) rootView.findViewById(id);
            if (guidelineGetButton == null) {
                break missingId;
            }

            id = R.IdResources.ivCross;
            ImageView ivCross = (ImageView) rootView.findViewById(id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.IdResources.ivDpLogoRed;
            ImageView ivDpLogoRed = (ImageView) rootView.findViewById(id);
            if (ivDpLogoRed == null) {
                break missingId;
            }

            id = R.IdResources.iv_success_logo;
            ImageView ivSuccessLogo = (ImageView) rootView.findViewById(id);
            if (ivSuccessLogo == null) {
                break missingId;
            }

            id = R.IdResources.label_get_app;
            TextView labelGetApp = (TextView) rootView.findViewById(id);
            if (labelGetApp == null) {
                break missingId;
            }

            id = R.IdResources.label_rupee_symbol;
            TextView labelRupeeSymbol = (TextView) rootView.findViewById(id);
            if (labelRupeeSymbol == null) {
                break missingId;
            }

            id = R.IdResources.llScrollContentParent;
            LinearLayout llScrollContentParent = (LinearLayout) rootView.findViewById(id);
            if (llScrollContentParent == null) {
                break missingId;
            }

            id = R.IdResources.rvBenefits;
            RecyclerView rvBenefits = (RecyclerView) rootView.findViewById(id);
            if (rvBenefits == null) {
                break missingId;
            }

            // The scroll view is looked up only to confirm it exists; no field holds it.
            id = R.IdResources.scrollView;
            ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.IdResources.tvBalanceInfoTitle;
            TextView tvBalanceInfoTitle = (TextView) rootView.findViewById(id);
            if (tvBalanceInfoTitle == null) {
                break missingId;
            }

            id = R.IdResources.tvBenefitsHeading;
            TextView tvBenefitsHeading = (TextView) rootView.findViewById(id);
            if (tvBenefitsHeading == null) {
                break missingId;
            }

            id = R.IdResources.tvBonus;
            TextView tvBonus = (TextView) rootView.findViewById(id);
            if (tvBonus == null) {
                break missingId;
            }

            // Like the header and both title views below, tvBranding must be present but is not
            // kept.
            id = R.IdResources.tvBranding;
            TextView tvBranding = (TextView) rootView.findViewById(id);
            if (tvBranding == null) {
                break missingId;
            }

            id = R.IdResources.tvDownloadAppDescription;
            TextView tvDownloadAppDescription = (TextView) rootView.findViewById(id);
            if (tvDownloadAppDescription == null) {
                break missingId;
            }

            id = R.IdResources.tv_header;
            TextView tvHeader = (TextView) rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.IdResources.tvTotalBalance;
            TextView tvTotalBalance = (TextView) rootView.findViewById(id);
            if (tvTotalBalance == null) {
                break missingId;
            }

            id = R.IdResources.tvWalletBalance;
            TextView tvWalletBalance = (TextView) rootView.findViewById(id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            id = R.IdResources.tvWalletBalanceTitle;
            TextView tvWalletBalanceTitle = (TextView) rootView.findViewById(id);
            if (tvWalletBalanceTitle == null) {
                break missingId;
            }

            id = R.IdResources.tvWinnings;
            TextView tvWinnings = (TextView) rootView.findViewById(id);
            if (tvWinnings == null) {
                break missingId;
            }

            id = R.IdResources.tvWinningsTitle;
            TextView tvWinningsTitle = (TextView) rootView.findViewById(id);
            if (tvWinningsTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException here although all children were found.
            return new FragmentCreateWalletSuccessBinding((ConstraintLayout) rootView, binding_btnDownloadAppContainer,
                    btnGetApp, clDownloadAppContainer, cvDxWalletCardContainer, groupJitBalance, ivCross, rvBenefits,
                    tvBalanceInfoTitle, tvBenefitsHeading, tvBonus, tvDownloadAppDescription, tvTotalBalance,
                    tvWalletBalance, tvWinnings);
        }
        // Example: if every view through ivCross exists but ivDpLogoRed does not, the block breaks
        // with id equal to ivDpLogoRed, and the message ends with that resource's full name. Later
        // lookups never run, so each call reports only one missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failures surface as NullPointerException, so code catching a layout mismatch must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
