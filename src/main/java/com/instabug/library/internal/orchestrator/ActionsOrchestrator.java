/*
 * Each instance collects its own actions through chained addWorkerThreadAction calls, then
 * orchestrate hands a snapshot of them to PoolProvider's IO pool.
 */
package com.instabug.library.internal.orchestrator;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects actions and, on orchestrate, runs them in order on one worker thread. A failing action
 * is logged and the next one still runs.
 */
public class ActionsOrchestrator {

    private final List<Action> workerThreadActions = new ArrayList<>();

    private ActionsOrchestrator() {
    }

    /**
     * Returns a new orchestrator every time, so nothing is shared between them.
     */
    public static ActionsOrchestrator obtainOrchestrator() {
        return new ActionsOrchestrator();
    }

    public ActionsOrchestrator addWorkerThreadAction(Action action) {
        workerThreadActions.add(action);
        return this;
    }

    public void orchestrate() {
        // Because of the copy, actions added after orchestrate are not part of this run.
        final List<Action> actions = new ArrayList<>(workerThreadActions);
        PoolProvider.postIOTask(() -> {
            for (Action action : actions) {
                try {
                    action.run();
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-Core", "Action failed: " + e.getMessage(), e);
                }
            }
        });
    }
}
