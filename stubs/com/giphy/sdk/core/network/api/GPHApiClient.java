// Stand-in for the GIF picker SDK's API client (com.giphy.sdk.core.network.api.GPHApiClient), not
// served: only its HTTP method type, which o.GiphyRequestProvider names in its request calls.
package com.giphy.sdk.core.network.api;

public class GPHApiClient {

    /** The HTTP method of a request; the code names no constant. */
    public enum HTTPMethod {
    }
}
