/*
 * Builds GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails from the reader positioned on
 * that object, with the constructor doing all field reading.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardTokenisationEnforcedConsentDetailsReader : (ResponseReader) -> GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails(reader)
}
