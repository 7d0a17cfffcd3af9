/*
 * Eleven outcome constants, which fall by prefix into check-session, mark-consent and general
 * errors. getString returns name(), so renaming a constant changes the text sent in error causes.
 */
package com.dream.sports.provider.viewmodels

/** The outcomes of checking a pre-auth session and of marking consent. */
enum class LoginResult {
    ERROR_CONSENT_REQUIRED,
    ERROR_USER_LOGGED_OUT,
    ERROR_INVALID_INPUT,
    MARK_CONSENT_SUCCESS,
    MARK_CONSENT_ERROR,
    MARK_CONSENT_EXCEPTION,
    MARK_CONSENT_INVALID_SUCCESS_CODE,
    CHECK_SESSION_ERROR,
    CHECK_SESSION_EXCEPTION,
    CHECK_SESSION_INVALID_SUCCESS_CODE,
    EXCEPTION_COROUTINE;

    /** The result's name, as sent back in the error cause. */
    fun getString(): String = name
}
