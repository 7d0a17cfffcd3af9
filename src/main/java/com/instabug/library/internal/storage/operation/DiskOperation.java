/*
 * Both methods take the same parameter type; the blocking one returns T or throws IOException.
 */
package com.instabug.library.internal.storage.operation;

import java.io.IOException;

/**
 * A read or write on disk, run on the calling thread or asynchronously.
 */
public interface DiskOperation<T, P> {

    T execute(P param) throws IOException;

    void executeAsync(P param, DiskOperationCallback<T> callback);
}
