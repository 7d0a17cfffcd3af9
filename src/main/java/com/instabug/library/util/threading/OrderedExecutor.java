/*
 * Runs tasks on a wrapped executor while keeping tasks that share a key strictly one after
 * another; tasks under different keys are not ordered against each other. enqueue and OrderedTask
 * share the keyedQueues map and change it only while holding the lock on the interned string
 * literal "OrderedExecutor", which is the same object in both classes. The first task for an idle
 * key goes to the wrapped executor at once, and later ones wait in that key's list until the
 * running OrderedTask polls the next. Every ExecutorService method without a key passes straight
 * through to the wrapped executor and ignores key ordering.
 */
package com.instabug.library.util.threading;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o.addFragmentOnAttachListener;
import o.onResumeFragments;

/**
 * Basically a multi-threaded but still sequential kind of executor. Uses a keyed sequence queue
 * that ensures each the execution of a task with same key happens only after the previous task with
 * the same key has already been executed
 */
public final class OrderedExecutor implements OrderedExecutorService, ExecutorService {

    /**
     * Runs every task: a key's first task arrives from enqueue, and each later one arrives from
     * OrderedTask when the task before it finishes.
     */
    private final ExecutorService delegate;
    /**
     * Maps each key with a task running or waiting to the LinkedList of its waiting tasks; enqueue
     * adds a key and OrderedTask removes it once that list is empty.
     */
    private volatile LinkedHashMap keyedQueues;

    public OrderedExecutor(ExecutorService delegate) {
        addFragmentOnAttachListener.Instrument(delegate, "delegate");
        this.delegate = delegate;
        this.keyedQueues = new LinkedHashMap<>();
    }

    /**
     * Lets OrderedTask hand the next waiting task straight to the wrapped executor.
     */
    public static final ExecutorService getDelegate(OrderedExecutor executor) {
        return executor.delegate;
    }

    @Override
    public void execute(String key, Runnable runnable) {
        addFragmentOnAttachListener.Instrument(key, "key");
        addFragmentOnAttachListener.Instrument(runnable, "runnable");
        enqueue(key, runnable);
    }

    @Override
    public Future submit(String key, Callable callable) {
        addFragmentOnAttachListener.Instrument(key, "key");
        addFragmentOnAttachListener.Instrument(callable, "callable");
        // FutureTask.run stores the result or exception in the future instead of throwing, so the
        // returned future is done only after the earlier tasks for this key have run.
        FutureTask futureTask = new FutureTask(callable);
        enqueue(key, futureTask);
        return futureTask;
    }

    /**
     * Returns the live map, not a copy.
     */
    public final LinkedHashMap getQueues() {
        return keyedQueues;
    }

    private void enqueue(String key, Runnable runnable) {
        boolean nullQueue;
        OrderedTask orderedTask;
        // Checking for a key's list and appending to it cannot interleave with a finishing task
        // polling or removing that list; without this, a task could be appended to a list whose
        // key was just removed, and it would never run.
        synchronized ("OrderedExecutor") {
            Object orNull = getQueues().get(key);
            nullQueue = orNull == null;
            if (nullQueue) {
                getQueues().put(key, new LinkedList());
                orNull = getQueues().get(key);
            }
            // Every task of one key gets the same list, so whichever task finishes can poll its
            // successor.
            orderedTask = new OrderedTask(this, key, runnable, (Queue) orNull);
            // An existing list means a task for this key is running, so the new task is appended
            // and waits. Example with key "k": A creates the list and runs; B and C are appended;
            // A then runs B, B runs C, and C finds the list empty and removes "k".
            if (!nullQueue) {
                LinkedList list = (LinkedList) orNull;
                if (list != null) {
                    if (getQueues().get(key) == null) {
                        getQueues().put(key, list);
                        execute(orderedTask);
                    } else {
                        list.offerLast(orderedTask);
                    }
                }
            }
            onResumeFragments values = onResumeFragments.values;
        }
        // A new list means no other task for this key is running or waiting, so this one starts at
        // once, after the lock is released.
        if (nullQueue) {
            execute(orderedTask);
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        // Tasks still waiting in keyed lists have not reached the wrapped executor, so they are
        // not in the returned list.
        return delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

}
