/*
 * Mirrors the Data companion mapper for ExitChannelMutation: it checks the reader and returns
 * Data.Companion.invoke on it, so both mappers give the same Data.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import o.Checks;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExitChannelMutation$responseFieldMapper$$inlined$invoke$1 implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Checks.checkNotNull(responseReader, "responseReader");
      return ExitChannelMutation.Data.Companion.invoke(responseReader);
   }
}
