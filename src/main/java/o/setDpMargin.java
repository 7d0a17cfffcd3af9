/*
 * Forwards each click to CvvFragment.values with the fragment captured at construction; the
 * clicked view is not used.
 */
package o;

import android.view.View;

import com.alralin.ui.card.CvvFragment;

public final class setDpMargin implements View.OnClickListener {

    public final CvvFragment fragment;

    public setDpMargin(CvvFragment cvvFragment) {
        this.fragment = cvvFragment;
    }

    @Override
    public final void onClick(View view) {
        CvvFragment.values(this.fragment);
    }
}
