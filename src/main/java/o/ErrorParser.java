/*
 * Converts a failed Retrofit response's error body into an ErrorModel, using the converter
 * registered on the static retrofit instance. If conversion throws, it returns a fallback chosen
 * by whether the network is connected.
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;

import java.lang.annotation.Annotation;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorParser {

    public static Retrofit retrofit;

    public static ErrorModel parseError(Response<?> response) {
        try {
            return (ErrorModel) retrofit.responseBodyConverter(ErrorModel.class, new Annotation[0])
                    .convert(response.errorBody());
        } catch (Exception e) {
            // the error body could not be parsed, fall back to a generic error
            if (BundleUtils.isNetworkConnected(DreamApplication.getInstance())) {
                return new ErrorModel();
            } else {
                // Offline fallback: an empty first argument plus a message loaded from the app's
                // string resources.
                return new ErrorModel("", DreamApplication.getInstance()
                        .getString(2131887788));
            }
        }
    }
}
