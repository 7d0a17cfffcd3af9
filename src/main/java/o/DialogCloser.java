/*
 * Dismisses the dialog fragment filed under a given tag in an activity, and reports through a
 * React Native promise whether one was showing.
 */
package o;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Promise;

public class DialogCloser {
    public static void dismissDialog(FragmentActivity activity, String name, Promise promise) {
        if (activity == null) {
            // Without an activity there is no fragment manager to search, so the promise is
            // rejected with an error code.
            promise.reject("E_NO_ACTIVITY", "Tried to close a " + name + " dialog while not attached to an Activity");
            return;
        }
        try {
            DialogFragment df = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(name);
            final boolean dialogIsShown = df != null;

            if (dialogIsShown) {
                df.dismiss();
            }

            // Resolves true when a dialog was found and dismissed, and false when nothing was
            // under the tag.
            promise.resolve(dialogIsShown);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}
