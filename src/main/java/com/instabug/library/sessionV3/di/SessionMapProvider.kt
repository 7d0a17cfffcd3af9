/*
 * Each call returns a new, empty, mutable map, so separate callers never share entries.
 */
package com.instabug.library.sessionV3.di

internal object SessionMapProvider : () -> HashMap<Any, Any> {
    override fun invoke(): HashMap<Any, Any> = createSessionMap()

    private fun createSessionMap(): HashMap<Any, Any> {
        return HashMap<Any, Any>()
    }
}
