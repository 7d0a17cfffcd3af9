/*
 * Builds GetSavedCardDetailQuery.TokenisationKnowMoreDetails from a response reader by passing the
 * reader to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardTokenisationKnowMoreDetailsReader : (ResponseReader) -> GetSavedCardDetailQuery.TokenisationKnowMoreDetails {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.TokenisationKnowMoreDetails(reader)
}
