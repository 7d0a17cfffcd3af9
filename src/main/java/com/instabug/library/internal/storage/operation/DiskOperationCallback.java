/*
 * Carries either the typed result of a finished operation or the Throwable it failed with.
 */
package com.instabug.library.internal.storage.operation;

/**
 * Result of an asynchronous disk operation.
 */
public interface DiskOperationCallback<T> {

    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
