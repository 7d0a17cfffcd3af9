/*
 * Submits a Giphy analytics Session with a PingbackResponse callback and returns the task's
 * Future.
 */
package o;

import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.network.response.PingbackResponse;

import java.util.concurrent.Future;

public interface isDynamic {
    Future<?> submit(Session session, setActivity<? super PingbackResponse> callback);
}
