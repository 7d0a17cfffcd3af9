/*
 * Both the input and the result are plain Object, so the types are left to each implementation and
 * its callers.
 */
package com.instabug.library.parse;

/**
 * Reads a value of one type out of a source of another, such as model objects out of a cursor.
 */
public interface Parser {
    Object parse(Object from);
}
