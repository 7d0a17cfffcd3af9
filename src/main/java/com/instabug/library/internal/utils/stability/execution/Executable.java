/*
 * Takes no input and returns nothing; any checked exception may escape it.
 */
package com.instabug.library.internal.utils.stability.execution;

/**
 * A unit of work that an exception handler runs on the caller's thread.
 */
public interface Executable {
    void execute() throws Exception;
}
