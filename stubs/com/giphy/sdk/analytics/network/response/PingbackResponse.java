// Stand-in for the GIF SDK's pingback answer (com.giphy.sdk.analytics.network.response
// .PingbackResponse), not served: the result type o.isDynamic's callback is typed on.
package com.giphy.sdk.analytics.network.response;

public class PingbackResponse {
}
