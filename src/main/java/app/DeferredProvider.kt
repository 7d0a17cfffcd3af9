/*
 * Holds a Provider2 slot that can be filled once after creation, so callers can subscribe before
 * the real provider exists. Sinks that subscribe early are chained into pendingSink and run in
 * subscription order when setDelegate arrives. Later subscribers get the delegate at once.
 */
package app

internal class DeferredProvider<T> private constructor(
    private var pendingSink: Consumer2.Sink<T>?,
    @Volatile private var delegate: Provider2<T>
) : Provider2<T>, Consumer2<T> {

    /**
     * Before setDelegate, an instance from create returns null here through NULL_PROVIDER.
     */
    override fun get(): T {
        return delegate.get()
    }

    fun setDelegate(delegate: Provider2<T>) {
        // Only an instance from create starts with NULL_PROVIDER, so a second call, or any call on
        // a createDelegating instance, throws IllegalStateException.
        check(this.delegate === NULL_PROVIDER) { "provide() can be called only once." }
        val sink = synchronized(this) {
            val sink = pendingSink
            pendingSink = null
            this.delegate = delegate
            sink
        }

        // The chain runs after the lock is released, so sink code does not hold this monitor.
        sink!!.accept(delegate)
    }

    override fun subscribe(sink: Consumer2.Sink<T>) {
        // This volatile read is the fast path; the locked re-check below covers a setDelegate that
        // races with this call.
        val sinkToSet = delegate

        if (sinkToSet !== NULL_PROVIDER) {
            sink.accept(sinkToSet)
            return
        }

        val delegate: Provider2<T>?
        synchronized(this) {
            val sinkToSetNew = this.delegate
            if (sinkToSetNew !== NULL_PROVIDER) {
                delegate = sinkToSetNew
            } else {
                val previousSink = pendingSink

                // No delegate yet: run the sinks already waiting first, then this one.
                pendingSink = object: Consumer2.Sink<T> {
                    override fun accept(provider: Provider2<T>) {
                        previousSink!!.accept(provider)
                        sink.accept(provider)
                    }
                }

                delegate = null
            }
        }

        delegate?.let {
            sink.accept(it)
        }
    }

    companion object {
        private val NULL_PROVIDER = object: Provider2<Any?> {
            override fun get(): Any? {
                return null
            }
        }

        /**
         * A no-op head for the chain, so the first pending sink always has a non-null predecessor
         * to call.
         */
        private val DEFAULT_SINK = Consumer2.Sink<Any?> {  }

        @Suppress("UNCHECKED_CAST")
        fun <T> create(): DeferredProvider<T> {
            return DeferredProvider(
                DEFAULT_SINK as Consumer2.Sink<T>,
                NULL_PROVIDER as Provider2<T>
            )
        }


        fun <T> createDelegating(
            delegate: Provider2<T>
        ): DeferredProvider<T> {
            return DeferredProvider(null, delegate)
        }
    }
}
