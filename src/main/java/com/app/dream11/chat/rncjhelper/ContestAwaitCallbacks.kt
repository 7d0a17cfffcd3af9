/*
 * Immutable value wrapping one awaitCallbackUuid string; equality and hashing compare just that
 * field.
 */
package com.app.dream11.chat.rncjhelper

data class ContestAwaitCallbacks(
    val awaitCallbackUuid: String,
)
