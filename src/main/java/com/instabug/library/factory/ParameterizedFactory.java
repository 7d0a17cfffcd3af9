/*
 * Builds a T from a single argument of type P on each call.
 */
package com.instabug.library.factory;

/**
 * Makes a new object from one argument.
 */
public interface ParameterizedFactory<T, P> {
    T create(P param);
}
