package o

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Checks, before a collector is fed, that the collecting coroutine is still active. */
object setListShownNoAnimation {
    suspend fun Instrument(collector: FlowCollector<*>) {
        currentCoroutineContext().ensureActive()
    }
}
