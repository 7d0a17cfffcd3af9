/*
 * Wraps a session dispatch task as an Executable whose only work is to post a new
 * SessionStartTask, built from this object, to the executor reached through the dispatch task's
 * handler.
 */
package com.instabug.apm.handler.session;

import com.instabug.library.internal.utils.stability.execution.Executable;

/**
 * Queues the session start on the session executor, behind any session save already queued.
 */
class SessionStartExecutable implements Executable {

    final SessionDispatchTask dispatchTask;

    SessionStartExecutable(SessionDispatchTask dispatchTask) {
        this.dispatchTask = dispatchTask;
    }

    @Override
    public void execute() {
        // Only the posting happens on the calling thread; the start itself runs later, when that
        // executor takes the task.
        dispatchTask.handler.executor.execute(new SessionStartTask(this));
    }
}
