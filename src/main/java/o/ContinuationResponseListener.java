/*
 * Bridges a Volley success callback into a suspended coroutine. The listener holds a cancellable
 * continuation and resumes it with the response bytes as a successful result.
 */
package o;

import com.android.volley.Response;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kresult.Result;

public final class ContinuationResponseListener<T> implements Response.Listener {
    public final CancellableContinuation<byte[]> continuation;

    public ContinuationResponseListener(CancellableContinuation<? super byte[]> continuation) {
        this.continuation = (CancellableContinuation<byte[]>)continuation;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a byte array; any other type throws ClassCastException at this
        // cast.
        byte[] byteArray = (byte[]) response;
        Continuation resumable = this.continuation;
        Result.Companion companion = Result.Companion;
        resumable.resumeWith(Result.constructor_impl(byteArray));
    }
}
