/*
 * Runs one network request off the main thread and reports the outcome to an optional callback.
 * doInBackground packs url, isPost, cache flags, headers (an empty map when null) and body into a
 * request object from the client's factory, builds a NetworkRequest from it and executes it;
 * onPostExecute casts the result to NetworkClient.Response and calls onSuccess or onError with its
 * data and code.
 */
package o;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import jmjou.jmjou_2;

public final class FetchTask extends AsyncTask {
    public final ResponseCallback callback;
    public final String body;
    public final Map headers;
    public final boolean isPost;
    public final boolean useCache;
    public final String url;
    public final NetworkClient client;

    public FetchTask(NetworkClient client, String url, boolean isPost, boolean useCache, Map headers, String body, ResponseCallback callback) {
        this.client = client;
        this.url = url;
        this.isPost = isPost;
        this.useCache = useCache;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        jmjou_2 factory = this.client.factory;
        Map requestHeaders = this.headers == null ? new HashMap<>() : this.headers;
        jmjou_2.chmha request = factory.valueOf(jmjou_2.chmha.class);
        request.put("url", this.url);
        request.put("isPost", this.isPost);
        request.put("useCache", this.useCache);
        // defaultCache is always false, whatever useCache says.
        request.put("defaultCache", Boolean.FALSE);
        request.put("headers", requestHeaders);
        request.put("body", this.body);
        return factory.$values(NetworkRequest.class, request).execute();
    }

    @Override
    public final void onPostExecute(Object result) {
        NetworkClient.Response response = (NetworkClient.Response) result;
        if (this.callback != null) {
            if (response.success) {
                this.callback.onSuccess(response.data);
            } else {
                this.callback.onError(response.data, response.code);
            }
        }
    }
}
