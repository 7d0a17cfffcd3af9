/*
 * Loads the raw log list and its signature, and defines the failure results for that load.
 * RemoteSource.get fetches the JSON first and then the signature. The first exception stops the
 * load and becomes a too-large result or a load-failed result, depending on isTooBigException.
 */
package o

import kotlinx.serialization.SerializationException
import o.ExceptionText.describe

public class LogListLoader {

    public interface Source : DataSource<RawLogListResult>

    /**
     * The message names the unusable server key and the described exception.
     */
    public data class InvalidServerKey(private val exception: Exception, private val key: String) : LogListLoadResult.Failure() {
        override fun toString(): String {
            return "Public key for log server $key cannot be used with ${describe(exception)}"
        }
    }

    public data class BadlyFormattedJson(private val exception: SerializationException) : LogListLoadResult.Failure() {
        public override fun toString(): String {
            return "log-list.json badly formatted with ${describe(exception)}"
        }
    }

    /** Fetches the log list and its signature from [logListService]. */
    public class RemoteSource(private val logListService: LogListService) : DataSource<RawLogListResult> {

        override suspend fun get(): RawLogListResult {
            val logListJson = try {
                logListService.fetchLogList()
            } catch (e: Exception) {
                // If the JSON fetch fails, the signature is never requested.
                return if (isTooBigException(e)) LogListTooLargeError.INSTANCE else LogListJsonLoadFailed(e)
            }

            val signature = try {
                logListService.fetchSignature()
            } catch (e: Exception) {
                return if (isTooBigException(e)) LogListSignatureTooLarge.INSTANCE else LogListSignatureLoadFailed(e)
            }

            return RawLogListResult.Success(logListJson, signature)
        }

        // The remote source is read-only.
        override suspend fun set(value: RawLogListResult) = Unit

        /**
         * Only a Success counts as valid; every failure result returns false.
         */
        override suspend fun isValid(value: RawLogListResult?): Boolean = value is RawLogListResult.Success
    }
}
