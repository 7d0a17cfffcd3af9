/*
 * Caps a LinkedHashMap's size: LinkedHashMap calls removeEldestEntry after each insertion, and a
 * true answer drops the oldest entry.
 */
package com.instabug.library.util.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map in insertion order that holds at most limit entries, dropping the oldest to make room.
 */
public class LimitedLinkedHashmap<K, V> extends LinkedHashMap<K, V> {

    private final int limit;

    public LimitedLinkedHashmap(int limit) {
        this.limit = limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // With limit 2, putting a third key gives size 3 > 2, so the first key goes; with a limit
        // of 0 or less nothing stays.
        return size() > limit;
    }
}
