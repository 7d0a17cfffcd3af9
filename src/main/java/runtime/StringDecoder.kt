/*
 * Decode hands the text to Apollo's QueryDocumentMinifier, which collapses whitespace, the same
 * result as QueryDocuments.normalize.
 */
package runtime

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/** Turns an operation's query document into the one-line form that is sent. */
object StringDecoder {
    fun decode(queryDocument: String): String = QueryDocumentMinifier.minify(queryDocument)
}
