/*
 * Three separate outcomes, so a cancel carries no error, and failures arrive typed as
 * FacebookException.
 */
package o;

import com.facebook.FacebookException;

/**
 * The outcome of a Facebook SDK call: a result, a cancel or an error.
 */
public interface ResultCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
