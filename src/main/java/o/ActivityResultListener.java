/*
 * Callbacks for a completion signal, a keyed result with an Intent, and activity results.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultListener {
    void onComplete();

    void onResult(String str, int i, Intent intent);

   void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
