/*
 * Two outcomes only: a request is either SUCCESS or DENIED.
 */
package com.app.dream11.core.service;

/**
 * The answer of a permission request: granted, or not.
 */
public enum PermissionEnum {
    SUCCESS,
    DENIED
}
