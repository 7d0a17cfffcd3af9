package com.alralin.graphql.api

import lib.ResponseReader

/**
 * Reader for the tokenisation messages object, parsed by its constructor.
 */
internal object SavedCardTokenisationMessagesReader : (ResponseReader) -> GetSavedCardDetailQuery.TokenisationMessages {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.TokenisationMessages(reader)
}
