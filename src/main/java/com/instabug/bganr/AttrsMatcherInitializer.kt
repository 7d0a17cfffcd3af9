/*
 * Produces a matcher over the owner's thread text, already advanced by one find(), so callers can
 * read header groups directly.
 */
package com.instabug.bganr

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Initializes a matcher for thread attributes line.
 */
internal class AttrsMatcherInitializer(
    private val owner: ThreadBlock
) {
    fun createMatcher(): Matcher {
        // Groups are 1 name, 2 prio, 3 tid and 4 a letters-only state word; optional parts that
        // are absent leave their group null.
        val pattern = Pattern.compile(
            "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
            0
        )
        return pattern.matcher(owner.threadBlock).apply { find() }
    }
}
