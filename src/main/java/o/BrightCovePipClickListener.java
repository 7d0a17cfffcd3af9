/*
 * Forwards every click on the view it is attached to into the static refresh handler of
 * BrightCovePipFragment, passing along the fragment captured at construction.
 */
package o;

import android.view.View;

import com.app.dream11.leaguelisting.brightcovepip.BrightCovePipFragment;

public final class BrightCovePipClickListener implements View.OnClickListener {
   public final BrightCovePipFragment fragment;

   public BrightCovePipClickListener(BrightCovePipFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      BrightCovePipFragment.onRefreshRequested(this.fragment);
   }
}
