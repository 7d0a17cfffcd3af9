/*
 * Maps a response reader to ExitChannelMutation's Data, passing the reader through
 * Checks.checkNotNull and then building the result with Data.Companion.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import o.Checks;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExitChannelMutation$Data$Companion$Mapper$$inlined$invoke$1 implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Checks.checkNotNull(responseReader, "responseReader");
      return ExitChannelMutation.Data.Companion.invoke(responseReader);
   }
}
