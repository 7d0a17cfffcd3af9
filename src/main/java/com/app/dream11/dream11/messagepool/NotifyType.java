/*
 * Declares three plain constants with no fields or methods, one per notice kind.
 */
package com.app.dream11.dream11.messagepool;

/**
 * What a message on the app's message bus tells its listeners about.
 */
public enum NotifyType {
    LOG_OUT,
    UPDATE_FOLLOW_STATUS,
    REACT_CALLBACK
}
