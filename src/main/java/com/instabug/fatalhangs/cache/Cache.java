package com.instabug.fatalhangs.cache;

/**
 * The store of fatal hang incidents.
 */
public interface Cache {
}
