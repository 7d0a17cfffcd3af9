/*
 * Forwards each click on a view to the static CreateWalletSuccessFragment.onButtonClicked, passing
 * the fragment given at construction.
 */
package o;

import android.view.View;

import com.alralin.ui.onboarding.CreateWalletSuccessFragment;

public final class CreateWalletClickListener implements View.OnClickListener {
    /**
     * Held so that the static handler knows which fragment instance the click belongs to.
     */
    public final CreateWalletSuccessFragment fragment;

    public CreateWalletClickListener(CreateWalletSuccessFragment createWalletSuccessFragment) {
        this.fragment = createWalletSuccessFragment;
    }

    public final void onClick(View view) {
        CreateWalletSuccessFragment.onButtonClicked(this.fragment);
    }
}
