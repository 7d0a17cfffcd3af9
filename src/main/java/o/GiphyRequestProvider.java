/*
 * Contract for typed GIPHY API requests: each request takes a base Uri, endpoint, HTTP method,
 * response class, path and query maps, and returns a RequestTask of that type; one overload adds a
 * body.
 */
package o;

import android.net.Uri;

import com.giphy.sdk.core.network.api.GPHApiClient;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public interface GiphyRequestProvider {
    Executor callbackExecutor();

    ExecutorService executorService();

    <T> RequestTask<T> request(Uri baseUrl, String endpoint, GPHApiClient.HTTPMethod httpMethod, Class<T> responseClass, Map<String, String> pathParams, Map<String, String> queryParams);

    <T> RequestTask<T> request(Uri baseUrl, String endpoint, GPHApiClient.HTTPMethod httpMethod, Class<T> responseClass, Map<String, String> pathParams, Map<String, String> queryParams, Object body);
}
