/*
 * Focus listener that passes each gained-or-lost focus flag, along with the AddCardFragment it
 * holds, to a static handler on AddCardFragment.
 */
package o;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class updateMatrix implements View.OnFocusChangeListener {
    public final AddCardFragment fragment;

    public updateMatrix(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AddCardFragment.handleFocusChange(this.fragment, z);
    }
}
