/*
 * An abstract Apache HttpClient request that holds a Context and a ResponseCallback; a subclass
 * implements the three request steps.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpRequestBase;

import unnamed.ResponseCallback;

/**
 * A request to a server over Apache HttpClient, answered to its callback: a subclass checks the
 * connection, encodes its parameters and builds the request for a URL.
 */
public abstract class BaseHttpRequest<T extends BaseResponse> {
    protected final Context context;
    protected final ResponseCallback callback;

    public BaseHttpRequest(Context context, ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    protected abstract void checkConnection() throws IOException;

    /**
     * Can fail when a parameter cannot be encoded in the chosen character set.
     */
    protected abstract void encodeParams() throws UnsupportedEncodingException;

    /**
     * The HttpRequestBase subclass returned, such as HttpGet or HttpPost, fixes the HTTP method.
     */
    protected abstract HttpRequestBase createRequest(String url);
}
