/*
 * Declares a single conversion from an input type to an output type.
 */
package com.instabug.library.map;

/**
 * Maps one form of a value to another.
 */
public interface Mapper<I, O> {

    O map(I input);
}
