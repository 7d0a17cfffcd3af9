package com.instabug.bganr

/**
 * Filters out the header lines of ANR-related thread dump markers,
 * specifically lines like "DALVIK THREADS (123):".
 * This is useful when we want to ignore these standard markers and only
 * process meaningful content lines from a thread dump.
 */
internal object DalvikHeaderExcludeFilter : (String) -> Boolean {
    /**
     * Whole-line match, so a line with leading text or spaces is kept; the count may be empty.
     */
    override fun invoke(line: String): Boolean = !"DALVIK THREADS \\(\\d*\\):".toRegex().matches(line)
}
