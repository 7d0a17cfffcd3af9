package com.instabug.library.map;

/**
 * Turns one model into another.
 */
public interface Mapper<From, To> {
    To map(From from);
}
