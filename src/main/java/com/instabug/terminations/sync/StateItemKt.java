/*
 * Static helpers that return a StateItem's key and value through private readers that only call
 * its getters. The key is marked not null and the value may be null.
 */
package com.instabug.terminations.sync;

import com.instabug.library.model.State.StateItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StateItemKt {
    private static final String readKey(@NotNull StateItem item) {
        return item.getKey();
    }

    private static final Object readValue(@NotNull StateItem item) {
        return item.getValue();
    }

    @NotNull
    public static final String stateItemKey(@NotNull StateItem item) {
        return readKey(item);
    }

    @Nullable
    public static final Object stateItemValue(@NotNull StateItem item) {
        return readValue(item);
    }
}
