/*
 * Times each OkHttp call around chain.proceed and writes one verbose line per response.
 */
package o;

import android.util.Log;

import java.io.IOException;

import core.VideoSdk;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each video request of the player's OkHttp client to the video kit's log: method, URL, response code and time taken. */
public final class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so clock changes do not skew the time. The time covers every
        // later interceptor and the network call.
        long start = System.nanoTime();
        // An IOException from proceed propagates before the log step, so failed calls leave no
        // line.
        Response response = chain.proceed(request);
        VideoSdk.getInstance().getLogger().log(Log.VERBOSE, "NetworkInterceptor",
                request.method() + " " + request.url() + " " + response.code() + " " + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }
}
