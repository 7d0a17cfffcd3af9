/*
 * Executes the call once and checks its Response before handing back the body.
 */
package o;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs an endpoint's call and gives the answer's body; a failed answer or an empty body is thrown,
 * so the stream that runs the call hands it to its error path.
 */
public final class CacheConfigParser {
    private CacheConfigParser() {
    }

    public static <T> T parse(FastScroller$AnimatorListener<T> call) throws IOException {
        Response<T> response = call.execute();
        T body = response.body();
        // Both a non-2xx status and a 2xx answer with no body throw HttpException, which keeps the
        // response for the caller.
        if (!response.isSuccessful() || body == null) {
            throw new HttpException(response);
        }
        return body;
    }
}
