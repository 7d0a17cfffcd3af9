/*
 * A cookie-removal callback that ignores the result, including a null one.
 */
package o;

import android.webkit.ValueCallback;

/** Told when the cookies are removed at logout; the logout goes on whatever the answer. */
final class getCapacity implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
    }
}
