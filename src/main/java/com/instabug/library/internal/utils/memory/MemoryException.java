package com.instabug.library.internal.utils.memory;

import o.Intrinsics;

public final class MemoryException extends Exception {
    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     */
    public MemoryException(String message) {
        super(message);
        // A null message is rejected here, after super has already run.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
