/*
 * A factory that gives the locator a new, empty copy-on-write list: each write copies the array,
 * and an iteration sees the list as it was when the iteration began.
 */
package com.instabug.crash.di;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Makes the crash locator's crash list: empty, and safe to share between threads.
 */
final class ListInitializer implements Function0<List> {

    static final ListInitializer INSTANCE = new ListInitializer();

    private ListInitializer() {
    }

    @Override
    public List invoke() {
        return new CopyOnWriteArrayList();
    }
}
