package o

import javax.net.ssl.X509TrustManager

/** Wraps [delegate] in a trust manager configured by [init]. */
public fun buildTrustManager(delegate: X509TrustManager, init: TrustManagerBuilder.() -> Unit = {}): X509TrustManager {
    val builder = TrustManagerBuilder(delegate)
    // init runs before build, so its settings shape the returned manager.
    builder.init()
    return builder.build()
}
