/*
 * Exposes the mutation's variables in two forms. valueMap builds a map from names to values.
 * marshaller returns a writer-based marshaller that emits the same two fields, reading them from
 * the same mutation.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import o.Operation;

public final class DeclineMessageRequestMutation$variables$1 extends Operation.Variables {
   final DeclineMessageRequestMutation mutation;

   DeclineMessageRequestMutation$variables$1(DeclineMessageRequestMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public Map<String, Object> valueMap() {
      // A LinkedHashMap keeps insertion order, so channelUrl comes before guid, the same order in
      // which the marshaller writes them.
      Map<String, Object> map = new LinkedHashMap<>();
      DeclineMessageRequestMutation mutation = this.mutation;
      map.put("channelUrl", mutation.getChannelUrl());
      map.put("guid", mutation.getGuid());
      return map;
   }

   @Override
   public InputFieldMarshaller marshaller() {
      InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
      return new DeclineMessageRequestMutation$variables$1$marshaller$$inlined$invoke$1(this.mutation);
   }
}
