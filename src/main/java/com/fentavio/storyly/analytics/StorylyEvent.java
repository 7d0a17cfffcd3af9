package com.fentavio.storyly.analytics;

/**
 * An analytics event of the stories kit; the listener only receives it.
 */
public enum StorylyEvent {
}
