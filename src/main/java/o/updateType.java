package o;

import android.view.View;

import com.alralin.ui.card.CvvFragment;

/**
 * Focus listener that forwards each focus change, with its fragment, to
 * CvvFragment.handleFocusChange, ignoring which view changed.
 */
public final class updateType implements View.OnFocusChangeListener {
    public final CvvFragment fragment;

    public updateType(CvvFragment cvvFragment) {
        this.fragment = cvvFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CvvFragment.handleFocusChange(this.fragment, hasFocus);
    }
}
