/*
 * Click listener that passes every click to the static BrightCovePipFragment.toggleControls for
 * the fragment it was built with, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.app.dream11.leaguelisting.brightcovepip.BrightCovePipFragment;

public final class PipControlsClickListener implements View.OnClickListener
{
    public final BrightCovePipFragment fragment;
    
    public PipControlsClickListener(final BrightCovePipFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        BrightCovePipFragment.toggleControls(this.fragment);
    }
}
