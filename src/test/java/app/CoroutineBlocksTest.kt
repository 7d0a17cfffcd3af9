/*
 * Checks that launchInJob starts its block as a child of the given job, and that the function it
 * returns reports true when invoked.
 */
package app

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import o.FragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A launched block runs as a child of the given job. */
class CoroutineBlocksTest {

    @Test
    fun launchesBlockUnderJob() = runBlocking {
        val job = Job()
        var ran = 0
        val started = launchInJob(job) { ran++ }.invoke(FragmentTabHost.Instrument(Job()))
        // Joins the job's children so the block has run before ran is read.
        job.children.forEach { it.join() }
        assertTrue(started)
        assertEquals(1, ran)
    }
}
