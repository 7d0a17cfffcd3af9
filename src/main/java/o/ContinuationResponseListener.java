package o;

import com.android.volley.Response;

import kotlin.Result;

/**
 * Bridges a Volley success callback into a suspended continuation by resuming it with the response
 * bytes.
 */
public final class ContinuationResponseListener<T> implements Response.Listener {
    public final CancellableResumable<byte[]> continuation;

    public ContinuationResponseListener(CancellableResumable<? super byte[]> continuation) {
        this.continuation = (CancellableResumable<byte[]>)continuation;
    }

    @Override
    public void onResponse(Object response) {
        // The response is assumed to be a byte array. Any other type throws ClassCastException
        // here.
        byte[] byteArray = (byte[]) response;
        Resumable resumable = this.continuation;
        Result.Companion companion = Result.Companion;
        resumable.resumeWith(Result.constructor_impl(byteArray));
    }
}
