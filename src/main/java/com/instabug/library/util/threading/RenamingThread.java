/*
 * Thread that applies its renamer's identifier to itself when it starts running and reports every
 * interrupt to a listener.
 */
package com.instabug.library.util.threading;

import o.registerFragmentLifecycleCallbacks;

public final class RenamingThread extends Thread {
    final ThreadRenamer namer;
    final registerFragmentLifecycleCallbacks interruptListener;

    public RenamingThread(Runnable target, ThreadRenamer namer, registerFragmentLifecycleCallbacks interruptListener) {
        super(target);
        this.namer = namer;
        this.interruptListener = interruptListener;
    }

    @Override public void interrupt() {
        // The interrupt flag is set before the listener is invoked.
        super.interrupt();
        interruptListener.invoke(this);
    }

    @Override public void run() {
        ThreadRenamer namer = this.namer;
        // Naming happens on this thread itself, before the target runs.
        namer.rename(this, namer.getIdentifier());
        super.run();
    }
}
