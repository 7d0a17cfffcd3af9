/*
 * Drives the experiment manager through a fake data source. Its fetch keeps the success callback
 * instead of answering, so the test decides when fresh data arrives. Anything handed to store is
 * collected into a map the test can inspect.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cached values answer first; a fetch updates only experiments not read yet. */
@RunWith(RobolectricTestRunner::class)
class ExperimentManagerTest {
    @Test
    fun readExperimentKeepsItsValueAfterFetch() {
        // Holds the success callback that fetchExperiments received. The !! call below only works
        // if init has already asked for a fetch.
        var deliver: ((Map<String, Experiment>) -> Unit)? = null
        val stored = HashMap<String, Experiment>()
        ExperimentManager.init(object : ExperimentDataSource {
            override fun getCachedExperiments() = hashMapOf(
                "a" to Experiment("a", mapOf("value" to true)), "b" to Experiment("b", mapOf("n" to 1)))
            override fun fetchExperiments(onSuccess: (Map<String, Experiment>) -> Unit, onFailure: (Throwable?) -> Unit) { deliver = onSuccess }
            override fun store(experiments: Map<String, Experiment>) { stored.putAll(experiments) }
            override fun clear() = stored.clear()
        })
        // The cached experiment answers true, so the default false is not used.
        assertEquals(true, ExperimentManager.getBoolean("a", false))
        deliver!!(mapOf("a" to Experiment("a", mapOf("value" to false)), "b" to Experiment("b", mapOf("n" to 2))))
        assertEquals(true, ExperimentManager.getBoolean("a", false))
        // "b" was never read before delivery, so the fetched n=2 replaces the cached 1.
        assertEquals(2, ExperimentManager.getInt("b", "n", 0))
        // Both fetched experiments still reach store, including "a", whose in-memory value stayed
        // at its cached true.
        assertEquals(setOf("a", "b"), stored.keys)
    }
}
