/*
 * Each constant's status equals its own name, so status and name() give the same text, for example
 * "LOGIN_SUCCESS".
 */
package com.dream.sports.provider

/** What the consent page reports through the JS bridge, by its status text. */
enum class AuthActivityResult(val status: String) {
    LOGIN_SUCCESS("LOGIN_SUCCESS"),
    CONSENT_NOT_PROVIDED("CONSENT_NOT_PROVIDED"),
    LOGIN_DISMISSED("LOGIN_DISMISSED"),
    SWITCH_ACCOUNT("SWITCH_ACCOUNT"),
    SOMETHING_WENT_WRONG("SOMETHING_WENT_WRONG"),
}
