package app

import kotlin.coroutines.Continuation

/** The continuation a caller hands to a continuation-form call for its later result. */
interface SuspendCallback<in T> : Continuation<T>
