/*
 * State moves from UNDECIDED to either a stored Result, when the outcome comes first, or
 * SUSPENDED, when getResult comes first, which turns RESUMED on the next outcome; any later
 * outcome is dropped.
 */
package o

import com.facebook.FacebookException
import java.util.concurrent.CancellationException
import kotlin.Result
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Resumes [delegate] with the first outcome reported to it. An outcome reported before
 * [getResult] is returned from it directly; one reported later resumes the continuation.
 */
class ContinuationResultCallback<T>(private val delegate: Continuation<T>) : ResultCallback<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override fun onSuccess(result: T) = complete(Result.success(result))

    override fun onCancel() = complete(Result.failure(CancellationException()))

    override fun onError(error: FacebookException) = complete(Result.failure(error))

    fun fail(ex: Throwable) = complete(Result.failure(ex))

    /**
     * If onSuccess(5) comes first, 5 is stored; if getResult came first, the outcome resumes the
     * delegate once; if both swaps fail, the outcome is ignored.
     */
    private fun complete(result: Result<T>) {
        if (state.compareAndSet(UNDECIDED, result)) return
        if (state.compareAndSet(SUSPENDED, RESUMED)) delegate.resumeWith(result)
    }

    /**
     * Meant to be called once: COROUTINE_SUSPENDED tells the caller to suspend, and otherwise
     * getOrThrow returns the stored value or rethrows the error.
     */
    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
