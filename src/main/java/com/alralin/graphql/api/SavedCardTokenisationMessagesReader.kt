/*
 * Builds GetSavedCardDetailQuery.TokenisationMessages from a response reader by passing the reader
 * to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardTokenisationMessagesReader : (ResponseReader) -> GetSavedCardDetailQuery.TokenisationMessages {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.TokenisationMessages(reader)
}
