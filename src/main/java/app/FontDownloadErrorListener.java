/*
 * Handles a failed Volley font download by logging the error's localized message and resuming the
 * suspended coroutine with a null result, so the caller waiting for font bytes continues instead
 * of staying suspended.
 */
package app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kresult.Result;

public final class FontDownloadErrorListener implements Response.ErrorListener {
    public final CancellableContinuation<byte[]> continuation;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        AppLog.Companion logger = AppLog.Companion;
        AppLog.Companion.log(RuntimeHelpers.concat("cannot download font ", (Object) volleyError.getLocalizedMessage()), 2);
        Continuation target = this.continuation;
        Result.Companion companion = Result.Companion;
        // A failed download resumes the waiting caller without font data.
        target.resumeWith(Result.constructor_impl(null));
    }

    /**
     * The continuation may be typed for any supertype of byte[] and is narrowed by an unchecked
     * cast; this listener only ever resumes it with null.
     */
    public FontDownloadErrorListener(CancellableContinuation<? super byte[]> continuation) {
        this.continuation = (CancellableContinuation<byte[]>) continuation;
    }
}
