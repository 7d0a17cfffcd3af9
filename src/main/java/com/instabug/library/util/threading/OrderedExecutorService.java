/*
 * Keyed execution comes in two forms: execute runs a task and returns nothing, while submit
 * returns a Future for the callable's result.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs tasks of the same key one after another, and tasks of different keys side by side.
 */
public interface OrderedExecutorService {

    void execute(String key, Runnable runnable);

    Future submit(String key, Callable callable);
}
