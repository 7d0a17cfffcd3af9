/*
 * Callback contract with two actions: dismissing, and reacting to back presses.
 */
package o;

public interface DismissHandler {
   void dismiss();

   void onBackPressed();
}
