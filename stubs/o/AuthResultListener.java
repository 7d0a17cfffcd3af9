package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * Stand-in for the Amazon sign-in SDK's API listener (a sign-in service, not served): told of a
 * call's result bundle or its error. onResult takes a result of any type.
 */
public interface AuthResultListener {
    void onSuccess(Bundle bundle);

    void onError(AuthError authError);

    void onResult(Object result);
}
