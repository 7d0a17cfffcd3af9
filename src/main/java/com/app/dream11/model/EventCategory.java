/*
 * A single placeholder category, which NewEvents uses when no category is given.
 */
package com.app.dream11.model;

/**
 * The category an event is filed under.
 */
public enum EventCategory {
    $UNKNOWN
}
