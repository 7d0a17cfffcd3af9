package o

import com.fentavio.storyly.data.managers.processing.c
import com.fentavio.storyly.data.managers.processing.e

class TaskQueue {
    var tasks = mutableListOf<Task>()

    fun next() =
        tasks.firstOrNull()
            ?.also {
                it.state = c.Processing
                it.onStart?.invoke()
            }

    fun removeStage(stage: e?) {
        when (stage) {
            // A null stage drops every queued task of any stage; tasks already marked Processing
            // are kept.
            null -> tasks.removeAll { it.state == c.InQueue }
            else -> tasks.removeAll { it.stage == stage && it.state == c.InQueue }
        }
    }

    fun remove(task: Task?) {
        val current = task ?: return
        // Removes the task passed in, then walks up the parent chain, removing each ancestor; a
        // task with no parent removes only itself.
        tasks.remove(current)
        remove(current.parent)
    }
}
