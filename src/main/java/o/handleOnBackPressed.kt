/*
 * Delegates to Apollo's minifier, which collapses the white space of a query document before it is
 * sent.
 */
package o

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/** Minifies an operation's query text with Apollo's [QueryDocumentMinifier]. */
object handleOnBackPressed {
  fun `$values`(document: String): String = QueryDocumentMinifier.minify(document)
}
