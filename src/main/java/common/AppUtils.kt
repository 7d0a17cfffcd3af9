/*
 * Treats absent-looking strings as empty, and splits a link's query string into a map from names
 * to values.
 */
package common

import android.net.Uri

/** Small value helpers of the app. */
object AppUtils {
    /** Null, blank and the text "null" count as no value. */
    @JvmStatic
    fun isEmptyValue(value: String?): Boolean = value.isNullOrBlank() || value.equals("null", ignoreCase = true)

    /** The query parameters of a link by name; none for a missing link. */
    @JvmStatic
    fun parseQueryParams(url: String?): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        if (url.isNullOrEmpty()) return params
        val uri = Uri.parse(url)
        // Opaque URIs such as "mailto:x" can't list their query parameters, because asking throws,
        // so they give an empty map.
        if (!uri.isHierarchical) return params
        for (name in uri.queryParameterNames) {
            // For a repeated name such as ?a=1&a=2, only the first value, "1", is kept.
            params[name] = uri.getQueryParameter(name)
        }
        return params
    }
}
