/*
 * Adapts View.OnFocusChangeListener to a one-method Listener that gets only the new focus flag,
 * not the View.
 */
package o;

import android.view.View;

public final class FocusChangeAdapter implements View.OnFocusChangeListener {
   /**
    * Set once in the constructor and called on every focus change.
    */
   final FocusChangeAdapter.Listener listener;

   public FocusChangeAdapter(FocusChangeAdapter.Listener listener, int id) {
      this.listener = listener;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      this.listener.onFocusChanged(hasFocus);
   }

   public interface Listener {
      void onFocusChanged(boolean hasFocus);
   }
}
