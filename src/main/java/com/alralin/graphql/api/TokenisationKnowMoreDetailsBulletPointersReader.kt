package com.alralin.graphql.api

import lib.ResponseReader

/**
 * Reads each know-more bullet pointer item as a plain string.
 */
internal object TokenisationKnowMoreDetailsBulletPointersReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
