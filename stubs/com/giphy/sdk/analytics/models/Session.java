// Stand-in for the GIF SDK's analytics session model (com.giphy.sdk.analytics.models.Session),
// not served: the session of pingbacks that o.isDynamic sends; the code only passes it on.
package com.giphy.sdk.analytics.models;

public class Session {
}
