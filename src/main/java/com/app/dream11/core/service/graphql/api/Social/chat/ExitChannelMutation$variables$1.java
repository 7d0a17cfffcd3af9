/*
 * Provides ExitChannelMutation's variables as a one-entry map keyed userGuid and as a marshaller
 * that writes the same field, both reading the mutation's current value.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import o.Operation;

public final class ExitChannelMutation$variables$1 extends Operation.Variables {
   final ExitChannelMutation mutation;

   ExitChannelMutation$variables$1(ExitChannelMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public Map<String, Object> valueMap() {
      Map<String, Object> map = new LinkedHashMap<>();
      // There is only one variable, so the map always has exactly one entry; a LinkedHashMap also
      // accepts a null value here.
      map.put("userGuid", this.mutation.getUserGuid());
      return map;
   }

   @Override
   public InputFieldMarshaller marshaller() {
      InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
      return new ExitChannelMutation$variables$1$marshaller$$inlined$invoke$1(this.mutation);
   }
}
