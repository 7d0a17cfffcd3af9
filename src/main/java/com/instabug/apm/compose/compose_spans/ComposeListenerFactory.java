/*
 * Supplies listeners for the Compose event dispatcher: each create call builds a new
 * ComposeEventRecorder, and all of them write into the single repository given at construction.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.library.factory.Factory;

public final class ComposeListenerFactory implements Factory<ComposeEventListener> {

    final b_2 repository;

    ComposeListenerFactory(b_2 repository) {
        this.repository = repository;
    }

    public ComposeEventListener createListener() {
        return new ComposeEventRecorder(repository);
    }

    @Override
    public ComposeEventListener create() {
        return createListener();
    }
}
