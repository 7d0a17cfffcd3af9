/*
 * Passes permission-request results to an RNCWebViewManager.Instrument that is fixed at
 * construction.
 */
package o;

import com.reactnativecommunity.webview.RNCWebViewManager;

public final class PermissionDelegate implements PermissionListener {
   public PermissionDelegate(RNCWebViewManager.Instrument instrument) {
      this.instrument = instrument;
   }

   @Override
   public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // The requestCode is dropped, and the Instrument's boolean becomes this listener's return
      // value.
      return this.instrument.Instrument(permissions, grantResults);
   }

   public final RNCWebViewManager.Instrument instrument;
}
