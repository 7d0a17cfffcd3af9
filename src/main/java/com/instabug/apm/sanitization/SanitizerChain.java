/*
 * A composite sanitizer that feeds each step's output to the next, so a whole chain can be used
 * anywhere a single Sanitizer is expected.
 */
package com.instabug.apm.sanitization;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the item through each added sanitizer in order; once one drops it (null), the rest are
 * skipped. Null sanitizers are not added.
 */
public final class SanitizerChain<T> implements Sanitizer<T> {

    private final List<Sanitizer<T>> sanitizers = new ArrayList<>();

    public void addSanitizer(Sanitizer<T> sanitizer) {
        if (sanitizer != null) {
            sanitizers.add(sanitizer);
        }
    }

    @Override
    public T sanitize(T item) {
        T result = item;
        for (Sanitizer<T> sanitizer : sanitizers) {
            // Checked before each step, so a null input returns null without calling any
            // sanitizer; with no sanitizers added, the input comes back as it was given.
            if (result == null) {
                return null;
            }
            // For example, with A added before B, B sees A's result; if B drops the item, the null
            // is returned after the loop.
            result = sanitizer.sanitize(result);
        }
        return result;
    }
}
