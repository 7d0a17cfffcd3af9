/*
 * Hands the document to Apollo's QueryDocumentMinifier.minify and returns its result unchanged.
 */
package o

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/** Turns an operation's query document into the one-line form that is sent. */
object TextTable {
    fun lookup(queryDocument: String): String = QueryDocumentMinifier.minify(queryDocument)
}
