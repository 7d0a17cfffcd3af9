/*
 * OkHttp interceptor that passes each request on unchanged. It records the response's URL,
 * headers, status code and X-ERROR-Type header in ResponseMetaDataCache. Any exception raised
 * while proceeding is logged at error level and then rethrown.
 */
package o;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorLoggingInterceptor implements Interceptor {
    LogManager.Logger logger = LogManager.getInstance().getLogger();
    private String logTag = "OkHttpClient";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request requestLog = chain.request();
        try {
            Response responseLog = chain.proceed(requestLog);
            String headerType = responseLog.headers().get("X-ERROR-Type");

            // A missing header is stored as "NA", so this path never gives the cache a null type.
            if (headerType == null)
                headerType = "NA";

            ResponseMetaDataCache.INSTANCE.addMeta(requestLog.url().toString(), responseLog.headers().toString(), responseLog.code(), headerType);


            return responseLog;

        } catch (Exception ex) {
            // Nothing is cached on failure, and the exception still reaches the caller.
            this.logger.log(Log.ERROR, logTag, ex.getMessage());
            throw ex;
        }
    }
}
