/*
 * Holds a mutable width and height pair whose instances can be reused through a synchronized pool
 * of up to 16, where obtain takes one out (or builds one) and sets its sides and recycle hands it
 * back. It also nests an auth request that keeps a context, a client id checked by Validation, an
 * optional custom tab intent and a random UUID made per request.
 */
package app

import android.app.PendingIntent
import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import java.util.UUID

open class FloatSize(width: Float = 1F, height: Float = 1F) {

    var width: Float = width
        private set

    var height: Float = height
        private set

    class AuthRequest(val context: Context, val clientId: String, val customTabsIntent: CustomTabsIntent?) {
        init {
            Validation.checkNotNull(context)
            Validation.checkNotEmpty(clientId, "clientId")
        }

        /**
         * A new UUID is drawn for each request, and uuidString returns its text form.
         */
        private val uuid = UUID.randomUUID()
        val uuidString: String
            get() = uuid.toString()

        companion object {
            // The pending intents are accepted but not used.
            @JvmStatic
            fun create(
                    context: Context,
                    clientId: String,
                    completionIntent: PendingIntent?,
                    cancelIntent: PendingIntent?,
                    customTabsIntent: CustomTabsIntent?
            ): AuthRequest {
                return AuthRequest(context, clientId, customTabsIntent)
            }

            @JvmStatic
            fun newInstance(context: Context, clientId: String, customTabsIntent: CustomTabsIntent?): AuthRequest {
                // Passes null for both pending intents.
                return create(context, clientId, null, null, customTabsIntent)
            }
        }
    }

    fun set(
            width: Float,
            height: Float
    ) {
        this.width = width
        this.height = height
    }

    fun matches(width: Float, height: Float): Boolean {
        // Exact float equality, so sides that differ only by rounding don't match.
        return this.width == width && this.height == height
    }

    companion object {
        private val pool = ArrayDeque<FloatSize>()

        /** A size from the pool, set to the given sides; hand it back with recycle. */
        @JvmStatic
        @Synchronized
        fun obtain(width: Float, height: Float): FloatSize {
            // Takes the most recently recycled instance; an empty pool yields a new 1x1 size,
            // which is then overwritten.
            val size = pool.removeLastOrNull() ?: FloatSize()
            size.set(width, height)
            return size
        }

        @JvmStatic
        @Synchronized
        fun recycle(size: FloatSize) {
            // Once 16 are pooled, further recycled sizes are not kept.
            if (pool.size < 16) {
                pool.addLast(size)
            }
        }
    }

    override fun toString(): String {
        // For example, 2x3.5 prints as "2.0x3.5".
        return "${width}x$height"
    }
}
