/*
 * Builds the enforced-consent artwork object, GetSavedCardDetailQuery.Artwork2, by passing the
 * response reader to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationEnforcedConsentDetailsArtworkReader : (ResponseReader) -> GetSavedCardDetailQuery.Artwork2 {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Artwork2(reader)
}
