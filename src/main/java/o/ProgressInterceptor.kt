/*
 * Wraps each response body's source so bytes read are counted and reported. Reports fire when the
 * whole percent read has grown by at least ratio since the last report, and at end of stream.
 * Bodies of unknown or zero length pass through untouched.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer

/**
 * Reports how far each response body has been read: the request's URL and the share read (0 to 1),
 * each time it grows by at least ratio percent, and once when the body ends.
 */
class ProgressInterceptor(private val ratio: Long, private val onEvent: (String, Double) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body() ?: return response
        val url = chain.request().url().toString()
        val total = body.contentLength()
        // contentLength is -1 when unknown, and without a total there is no share to report.
        if (total <= 0) return response
        val source = object : ForwardingSource(body.source()) {
            private var read = 0L
            private var reportedPercent = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count > 0) read += count
                // Integer percent: reading 250 of 1000 bytes gives 25. With ratio 10, reports fire
                // each time at least 10 points have passed since the last one.
                val percent = if (count == -1L) 100 else read * 100 / total
                // percent > reportedPercent stops end of stream from reporting again after 100 was
                // already reported.
                if (percent > reportedPercent && (count == -1L || percent - reportedPercent >= ratio)) {
                    reportedPercent = percent
                    onEvent(url, read.toDouble() / total)
                }
                return count
            }
        }
        // Rebuilds the body around the counting source with the same type and length, so the
        // caller's reads go through it.
        return response.newBuilder().body(ResponseBody.create(body.contentType(), total, source.buffer())).build()
    }
}
