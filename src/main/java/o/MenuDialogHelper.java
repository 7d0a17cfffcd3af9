/*
 * Binds a fixed OTP request to a callback, so apply ignores its input and returns whatever
 * callback.requestOtp gives for that request.
 */
package o;

import com.app.dream11.model.GetOtpRequest;

public final class MenuDialogHelper implements MetadataRepo$Node {
    public final GetOtpRequest request;
    public final setPresenterCallback callback;

    public MenuDialogHelper(setPresenterCallback setpresentercallback, GetOtpRequest getOtpRequest) {
        this.callback = setpresentercallback;
        this.request = getOtpRequest;
    }

    @Override // o.MetadataRepo$Node
    public final Object apply(Object obj) throws Exception {
        // Any exception from requestOtp propagates out of apply.
        return this.callback.requestOtp(this.request);
    }
}
