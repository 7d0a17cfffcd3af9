/*
 * Returns an untyped Object, so callers cast the result themselves; it may throw any Exception.
 */
package com.instabug.library.internal.utils.stability.execution;

/**
 * A unit of work that hands back a result, such as the number of rows an update changed.
 */
public interface ReturnableExecutable {
    Object execute() throws Exception;
}
