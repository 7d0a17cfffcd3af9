/*
 * Reads one long-message list item of the know-more details as a string.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationKnowMoreDetailsLongMessagesReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
