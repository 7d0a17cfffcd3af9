/*
 * Specializes BaseHttpRequest so that the request it builds is an HttpGet for the given URL.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

import unnamed.ResponseCallback;

public abstract class AbstractHttpGetRequest<T extends BaseResponse> extends BaseHttpRequest<T> {
    /**
     * Both hooks are left empty, so these GET requests run no connection check and encode no
     * parameters.
     */
    @Override
    protected void checkConnection() throws IOException {
    }

    @Override
    protected void encodeParams() throws UnsupportedEncodingException {
    }

    public AbstractHttpGetRequest(Context context, ResponseCallback callback) {
        super(context, callback);
    }

    @Override
    protected HttpRequestBase createRequest(String url) {
        return new HttpGet(url);
    }
}
