/*
 * The four actions a policy can name, from showing a message to ignoring the error.
 */
package com.app.dream11.core;

/**
 * What the app does about an API error, as the error policy file names it.
 */
public enum ErrorActionEnum {
    SHOW_ERROR_MESSAGE,
    LOGOUT,
    RETRY,
    IGNORE
}
