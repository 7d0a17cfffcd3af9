/*
 * Builds GetSavedCardDetailQuery.FinalAppealDetails from the reader for that nested object by
 * delegating to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationEnforcedConsentDetailsFinalAppealDetailsReader : (ResponseReader) -> GetSavedCardDetailQuery.FinalAppealDetails {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.FinalAppealDetails(reader)
}
