/*
 * Callback for a connection: a status string on success, a ConnectionError on failure, and
 * MyConnectionStatus updates.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

public interface ConnectionCallback {
    void onSuccess(String userActiveStatus);

    void onError(ConnectionError exception);

    void onConnectionStatusUpdate(MyConnectionStatus connectionStatus);
}
