/*
 * Two failure results for loading the log list, one for the JSON file and one for its signature,
 * each keeping its exception and describing it in toString, plus a size check on such exceptions.
 */
package o

import o.ExceptionText.describe
import java.io.IOException

public data class LogListJsonLoadFailed(val exception: Exception) : RawLogListResult.Failure() {
    override fun toString(): String = "log-list.json failed to load with ${describe(exception)}"
}

public data class LogListSignatureLoadFailed(val exception: Exception) : RawLogListResult.Failure() {
    override fun toString(): String = "log-list.sig failed to load with ${describe(exception)}"
}

/** A fetch refused for its size fails with an IOException that says it is too large. */
internal fun isTooBigException(exception: Exception): Boolean =
    exception is IOException && exception.message?.contains("too large", ignoreCase = true) == true
