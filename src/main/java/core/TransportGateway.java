/*
 * Backend contract from the datatransport runtime: send turns a BackendRequest into a
 * BackendResponse, and transform maps one EventInternal to another.
 */
package core;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface TransportGateway {
    BackendResponse send(BackendRequest request);

    EventInternal transform(EventInternal event);
}
