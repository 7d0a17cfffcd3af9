package o

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/** The one-line form of an operation's query document, as it is sent. */
fun minify(queryDocument: String): String = QueryDocumentMinifier.minify(queryDocument)
