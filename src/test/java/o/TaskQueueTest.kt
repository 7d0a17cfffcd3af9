/*
 * Uses Job, a Task with a fixed scheduled time of zero and an optional stage and parent. On an
 * empty queue next returns null. Otherwise it starts the head task, calling onStart and setting
 * its state to c.Processing. removeStage drops queued tasks but keeps any already in c.Processing,
 * and remove takes out a task together with every ancestor.
 */
package o

import com.fentavio.storyly.data.managers.processing.c
import com.fentavio.storyly.data.managers.processing.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The processing queue: starting the head task and dropping queued tasks. */
class TaskQueueTest {

    private class Job(name: String, stage: e? = null, parent: Task? = null) : Task(name, false) {
        init {
            setStage(stage)
            setParent(parent)
        }
        override fun getScheduledTime(): Long = 0
    }

    @Test
    fun nextStartsTheHeadTask() {
        val queue = TaskQueue()
        assertNull(queue.next())
        var started = 0
        val first = Job("first").apply { onStart = { started++ } }
        queue.tasks.addAll(listOf(first, Job("second")))
        assertEquals(first, queue.next())
        assertEquals(c.Processing, first.state)
        assertEquals(1, started)
    }

    @Test
    fun removeStageKeepsStartedTasksAndOtherStages() {
        val images = e()
        val videos = e()
        val running = Job("running", images).apply { state = c.Processing }
        val queuedImage = Job("image", images)
        val queuedVideo = Job("video", videos)
        val queue = TaskQueue().apply { tasks.addAll(listOf(running, queuedImage, queuedVideo)) }
        queue.removeStage(images)
        assertEquals(listOf(running, queuedVideo), queue.tasks)
        // With a null stage, every task not yet started is removed, whatever its stage.
        queue.removeStage(null)
        assertEquals(listOf(running), queue.tasks)
    }

    @Test
    fun removeDropsTheTaskAndItsAncestors() {
        val root = Job("root")
        val middle = Job("middle", parent = root)
        val leaf = Job("leaf", parent = middle)
        val queue = TaskQueue().apply { tasks.addAll(listOf(root, middle, leaf)) }
        // Removing the leaf also removes middle and root, following parent links upward.
        queue.remove(leaf)
        assertEquals(emptyList<Task>(), queue.tasks)
    }
}
