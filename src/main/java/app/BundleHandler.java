/*
 * Declares a handler taking a Context, Bundle and int, returning a boolean.
 */
package app;

import android.content.Context;
import android.os.Bundle;

public interface BundleHandler extends ParentHandler {
   boolean handle(Context context, Bundle bundle, int value);
}
