package com.instabug.bganr

/**
 * Filters out lines that match the end-of-thread-dump markers such as
 * "----- end 123 -----",
 * This is useful to exclude standard footer lines in ANR trace files
 * that are not meaningful for further processing.
 */
internal object EndMarkerExcludeFilter : (String) -> Boolean {
    /**
     * Keeps every line except an exact footer match; surrounding whitespace makes a line kept.
     */
    override fun invoke(line: String): Boolean = !"----- end \\d* -----".toRegex().matches(line)
}
