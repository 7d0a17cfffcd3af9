/*
 * Models the outcome of fetching a raw log list: either a failure, or the log list bytes paired
 * with their signature. Success compares, hashes and prints by array contents rather than array
 * identity, so results with equal bytes are equal and can be destructured as (logList, signature).
 */
package o

import java.util.Arrays

sealed class RawLogListResult {

    open class Failure : RawLogListResult()

    class Success(val logList: ByteArray, val signature: ByteArray) : RawLogListResult() {
        operator fun component1(): ByteArray = logList

        operator fun component2(): ByteArray = signature

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other?.javaClass != javaClass) {
                return false
            }

            val success = other as Success

            if (!logList.contentEquals(success.logList)) {
                return false
            }

            if (!signature.contentEquals(success.signature)) {
                return false
            }

            return true
        }

        public override fun hashCode(): Int {
            // Content hashes keep hashCode consistent with the content-based equals.
            return Arrays.hashCode(logList) * 31 + Arrays.hashCode(signature)
        }

        public override fun toString(): String {
            val string = StringBuilder()
            string.append("Success(logList=")
            string.append(Arrays.toString(logList))
            string.append(", signature=")
            string.append(Arrays.toString(signature))
            string.append(')')

            return string.toString()
        }
    }
}
