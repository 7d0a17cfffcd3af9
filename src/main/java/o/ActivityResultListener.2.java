package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Receives an activity result along with the activity that got it.
 */
public interface ActivityResultListener {
   void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
