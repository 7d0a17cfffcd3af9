/*
 * Takes a URL, headers and a body, and reports the outcome through a RequestCallback.
 */
package o;

import java.util.Map;

public interface RequestHandler {
    void handle(String url, final Map headers, final String body, final RequestCallback requestCallback);
    }
