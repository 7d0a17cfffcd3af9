/*
 * Declares one generic step that takes an item and returns the item to keep.
 */
package com.instabug.apm.sanitization;

/**
 * Cleans an item before it is kept; null means the item is dropped.
 */
public interface Sanitizer<T> {
    T sanitize(T item);
}
