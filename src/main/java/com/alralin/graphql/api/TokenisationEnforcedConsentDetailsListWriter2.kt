/*
 * Writes every entry of a string list as its own list item, keeping list order. A null list yields
 * no items, and null entries reach writeString unchanged.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TokenisationEnforcedConsentDetailsListWriter2 : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it) }
  }
}
