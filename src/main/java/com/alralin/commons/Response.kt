/*
 * A result is Loading, an Error holding a throwable, or Complete holding data.
 */
package com.alralin.commons

/**
 * Declaring T as out lets the Nothing-typed Loading and Error fit any Response type.
 */
sealed class Response<out T> {
    object Loading : Response<Nothing>()
    data class Error(val throwable : Throwable) : Response<Nothing>()
    data class Complete<T>(val data : T) : Response<T>()
}
