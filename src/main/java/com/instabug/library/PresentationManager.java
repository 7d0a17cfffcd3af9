/*
 * Keeps one shared instance that hands each presentation to PoolProvider's main-thread queue, so a
 * caller on any thread can show the kit's screens.
 */
package com.instabug.library;

import com.instabug.library.util.threading.PoolProvider;

/**
 * Presents the kit's screens over the app, on the main thread.
 */
public final class PresentationManager {

    private static final PresentationManager INSTANCE = new PresentationManager();

    private PresentationManager() {
    }

    public static PresentationManager getInstance() {
        return INSTANCE;
    }

    public void show(Runnable presentation) {
        PoolProvider.postMainThreadTask(presentation);
    }
}
