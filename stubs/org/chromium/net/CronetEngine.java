// Stand-in for Chromium's Cronet network engine (not served): the engine a Cronet data source
// factory is built on. The stand-in data sources send their requests through ExoPlayer's
// HttpURLConnection source, so the engine holds nothing.
package org.chromium.net;

/**
 * Unlike Cronet's CronetEngine, which is built through CronetEngine.Builder and offers methods
 * such as newUrlRequestBuilder and shutdown, this stub declares no members.
 */
public abstract class CronetEngine {
}
