/*
 * Reads one bullet-pointer list item of the enforced consent details as a string.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationEnforcedConsentDetailsBulletPointersReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
