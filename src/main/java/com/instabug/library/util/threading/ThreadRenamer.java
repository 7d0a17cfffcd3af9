/*
 * Gives threads sequential names under an identifier. The numbers come from one counter that grows
 * with every rename.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of one identifier in turn: "IBG-abc-1", "IBG-abc-2" ...
 */
public class ThreadRenamer {

    private final String identifier;
    private final AtomicInteger counter = new AtomicInteger();

    public ThreadRenamer(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void rename(Thread thread, String identifier) {
        // The counter is shared across calls, so renaming with "a" and then with "b" gives numbers
        // 1 and then 2.
        thread.setName(ThreadNames.threadName(identifier, counter.incrementAndGet()));
    }
}
