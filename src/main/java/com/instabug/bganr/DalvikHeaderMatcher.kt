package com.instabug.bganr

/**
 * Checks whether a line is a Dalvik thread header like:
 * "DALVIK THREADS (19):"
 *
 * This is used to dynamically detect the start of a new thread block
 * within the ANR file.
 */
internal object DalvikHeaderMatcher : (String) -> Boolean {
    /**
     * Whole-line match only; "DALVIK THREADS ():" also matches since the digits are optional.
     */
    override fun invoke(line: String): Boolean = "DALVIK THREADS \\(\\d*\\):".toRegex().matches(line)
}
