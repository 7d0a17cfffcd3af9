/*
 * Listens for Volley responses, ignores the response object, and calls
 * getNestedScrollAxes.$values() on each one.
 */
package o;

import com.android.volley.Response;

public final class initFeature implements Response.Listener {
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        getNestedScrollAxes.$values();
    }
}
