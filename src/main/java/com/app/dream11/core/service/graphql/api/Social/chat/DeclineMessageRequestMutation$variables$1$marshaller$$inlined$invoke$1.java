/*
 * Writes the mutation's two input variables to an InputFieldWriter as string fields, channelUrl
 * first and then guid.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import java.io.IOException;

import o.Checks;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class DeclineMessageRequestMutation$variables$1$marshaller$$inlined$invoke$1 implements InputFieldMarshaller {
   /**
    * Holds the mutation itself, not copies of its values, so marshal writes whatever the getters
    * return at the moment it runs.
    */
   final DeclineMessageRequestMutation mutation;

   public DeclineMessageRequestMutation$variables$1$marshaller$$inlined$invoke$1(DeclineMessageRequestMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public void marshal(InputFieldWriter writer) throws IOException {
      Checks.checkNotNull(writer, "writer");
      writer.writeString("channelUrl", this.mutation.getChannelUrl());
      writer.writeString("guid", this.mutation.getGuid());
   }
}
