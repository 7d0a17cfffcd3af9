/*
 * Writes ExitChannelMutation's single input variable, userGuid, as a string field on the supplied
 * InputFieldWriter.
 */
package com.app.dream11.core.service.graphql.api.Social.chat;

import java.io.IOException;

import o.Checks;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class ExitChannelMutation$variables$1$marshaller$$inlined$invoke$1 implements InputFieldMarshaller {
   final ExitChannelMutation mutation;

   public ExitChannelMutation$variables$1$marshaller$$inlined$invoke$1(ExitChannelMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public void marshal(InputFieldWriter writer) throws IOException {
      Checks.checkNotNull(writer, "writer");
      // The key has to match the userGuid key in valueMap because both describe the same variable.
      // The value is read from the mutation when this runs.
      writer.writeString("userGuid", this.mutation.getUserGuid());
   }
}
