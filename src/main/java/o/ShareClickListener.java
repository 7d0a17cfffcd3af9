/*
 * Click listener that ignores the view and passes its stored SharePanel to
 * SharePanel.onShareClick.
 */
package o;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
   public final SharePanel action;


   public ShareClickListener(SharePanel action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      SharePanel.onShareClick(this.action);
   }
}
