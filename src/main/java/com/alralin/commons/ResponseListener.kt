/*
 * fun interface, so a Kotlin lambda can serve as the listener.
 */
package com.alralin.commons

/**
 * Receives each state of an SDK call: Loading, then Complete or Error.
 */
fun interface ResponseListener<T> {
    fun onEvent(response: Response<T>)
}
