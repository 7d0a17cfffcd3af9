/*
 * Sends one batch per upload call, synchronously, over the given call factory and maps the outcome
 * to an UploadStatus. The source appears both as the ddsource query parameter and as an origin
 * header, and the client token goes in an API key header. Every non-success answer is logged
 * before it is classified.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The web logs feature's uploader: posts one batch (a JSON array) to the endpoint with the client
 * token, source and SDK version, and turns the answer into an UploadStatus.
 */
public final class access$800 implements getDiffX {
    private static final MediaType JSON = MediaType.parse("application/json");

    private final String endpointUrl;
    private final String clientToken;
    private final String source;
    private final String sdkVersion;
    private final Call.Factory callFactory;
    private final String userAgent;
    private final SdkLogger internalLogger;

    public access$800(String endpointUrl, String clientToken, String source, String sdkVersion, Call.Factory callFactory, String userAgent, SdkLogger internalLogger) {
        this.endpointUrl = endpointUrl;
        this.clientToken = clientToken;
        this.source = source;
        this.sdkVersion = sdkVersion;
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.internalLogger = internalLogger;
    }

    @Override
    public UploadStatus upload(byte[] batch) {
        Request request = new Request.Builder()
                .url(endpointUrl + "?ddsource=" + source)
                .header("DD-API-KEY", clientToken)
                .header("DD-EVP-ORIGIN", source)
                .header("DD-EVP-ORIGIN-VERSION", sdkVersion)
                .header("User-Agent", userAgent)
                .post(RequestBody.create(JSON, batch))
                .build();
        // execute blocks the calling thread. Try-with-resources closes the response on every path,
        // including the early returns.
        try (Response response = callFactory.newCall(request).execute()) {
            int code = response.code();
            if (code >= 200 && code < 300) {
                return UploadStatus.SUCCESS;
            }
            internalLogger.log(5, "WebLogsUploader", "Batch upload answered " + code);
            // Any other non-2xx code is classified by range: 503 gives HTTP_SERVER_ERROR, while
            // 404, 429 or a 3xx redirect gives HTTP_CLIENT_ERROR.
            if (code == 401 || code == 403) {
                return UploadStatus.INVALID_TOKEN_ERROR;
            }
            return code >= 500 ? UploadStatus.HTTP_SERVER_ERROR : UploadStatus.HTTP_CLIENT_ERROR;
        } catch (IOException e) {
            // Connection failures and timeouts come here and count as a network error.
            internalLogger.log(6, "WebLogsUploader", "Batch upload failed: " + e.getMessage());
            return UploadStatus.NETWORK_ERROR;
        }
    }
}
