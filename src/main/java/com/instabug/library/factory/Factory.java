/*
 * Supplies a fresh T on each call to create, with no arguments.
 */
package com.instabug.library.factory;

/**
 * Makes a new object each time it is asked.
 */
public interface Factory<T> {
    T create();
}
