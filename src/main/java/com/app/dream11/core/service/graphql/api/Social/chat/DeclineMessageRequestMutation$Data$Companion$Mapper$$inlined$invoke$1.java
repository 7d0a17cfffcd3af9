/*
 * Maps a response reader to DeclineMessageRequestMutation's Data by passing the reader through
 * Checks.checkNotNull and then building the result with the Data companion's invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import o.Checks;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DeclineMessageRequestMutation$Data$Companion$Mapper$$inlined$invoke$1 implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Checks.checkNotNull(responseReader, "responseReader");
      return DeclineMessageRequestMutation.Data.Companion.invoke(responseReader);
   }
}
