/*
 * Matches a value, lowercased with the root locale, against whole list entries, not substrings.
 */
package com.instabug.apm.networkinterception.sanitization

import java.util.Locale

internal class KeywordContainsPredicate(
    private val keywords: List<String>
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = keywords.contains(value.lowercase(Locale.ROOT))
}
