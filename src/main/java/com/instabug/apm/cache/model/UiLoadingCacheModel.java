package com.instabug.apm.cache.model;

/**
 * A cached screen-loading measure that belongs to a UI trace.
 */
public class UiLoadingCacheModel {
}
