package com.fentavio.storyly;

/**
 * Where a loaded story list came from; the listener only receives it.
 */
public enum StorylyDataSource {
}
