package com.app.dream11.core.service.graphql.api.Social.chat;

import o.Checks;
import o.Mapper;
import o.ResponseReader;

/**
 * Response field mapper for the exit mutation, using the same Data parser as the companion mapper.
 */
public final class ExitChannelMutation$responseFieldMapper$$inlined$invoke$1 implements Mapper {
   @Override
   public Object map(ResponseReader responseReader) {
      // Checks the reader for null before delegating.
      Checks.checkNotNull(responseReader, "responseReader");
      return ExitChannelMutation.Data.Companion.invoke(responseReader);
   }
}
