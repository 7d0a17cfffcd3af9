/*
 * Stand-in for ExoPlayer's OkHttp extension (extension-okhttp, not served): an HTTP data source
 * that loads over the given OkHttp client, with the factory's user agent and default request
 * properties on every request and the data spec's range as a Range header.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final Map<String, String> defaultRequestProperties = new HashMap<>();
        private String userAgent;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clear();
            this.defaultRequestProperties.putAll(defaultRequestProperties);
            return this;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            return new OkHttpDataSource(callFactory, userAgent, defaultRequestProperties);
        }
    }

    private final Call.Factory callFactory;
    private final Map<String, String> requestProperties;
    private Response response;
    private InputStream stream;
    private DataSpec dataSpec;
    private long bytesLeft;

    private OkHttpDataSource(Call.Factory callFactory, String userAgent, Map<String, String> defaults) {
        super(true);
        this.callFactory = callFactory;
        this.requestProperties = new HashMap<>(defaults);
        // User-Agent joins the request properties here, so a data spec header,
        // clearRequestProperty or clearAllRequestProperties can replace or drop it; ExoPlayer's
        // source adds it after the other headers.
        if (userAgent != null) requestProperties.put("User-Agent", userAgent);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : requestProperties.entrySet()) request.header(header.getKey(), header.getValue());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) request.header(header.getKey(), header.getValue());
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            request.header("Range", "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1)));
        }
        // Only POST is handled; a HEAD data spec goes out as GET, unlike ExoPlayer's source, which
        // sends the spec's method.
        if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
            request.post(RequestBody.create(null, dataSpec.httpBody == null ? new byte[0] : dataSpec.httpBody));
        }
        try {
            response = callFactory.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, 2001, HttpDataSourceException.TYPE_OPEN);
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            Map<String, List<String>> headers = response.headers().toMultimap();
            closeResponse();
            // The message and error body are passed empty here, where ExoPlayer's source passes
            // both.
            throw new InvalidResponseCodeException(code, null, null, headers, dataSpec, new byte[0]);
        }
        stream = response.body().byteStream();
        long contentLength = response.body().contentLength();
        // A 200 reply to a ranged request is read from byte zero here; ExoPlayer's source first
        // skips position bytes in that case.
        bytesLeft = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : contentLength;
        transferStarted(dataSpec);
        return bytesLeft;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        if (bytesLeft == 0) return C.RESULT_END_OF_INPUT;
        int toRead = bytesLeft == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesLeft);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, 2001, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) return C.RESULT_END_OF_INPUT;
        if (bytesLeft != C.LENGTH_UNSET) bytesLeft -= read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public void close() {
        if (response != null) {
            closeResponse();
            transferEnded();
        }
    }

    private void closeResponse() {
        response.close();
        response = null;
        stream = null;
    }
}
