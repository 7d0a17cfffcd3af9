/*
 * Does the same mapping as the Data companion mapper: it checks the reader and returns
 * DeclineMessageRequestMutation.Data.Companion.invoke on it, so both mappers yield the same Data
 * for one reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import o.Checks;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DeclineMessageRequestMutation$responseFieldMapper$$inlined$invoke$1 implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Checks.checkNotNull(responseReader, "responseReader");
      return DeclineMessageRequestMutation.Data.Companion.invoke(responseReader);
   }
}
