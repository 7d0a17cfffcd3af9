package core;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Sends a request to a backend and rewrites events before they go out.
 */
public interface TransportGateway {
    BackendResponse send(TransportRequest request);

    TransportEvent transform(TransportEvent event);
}
