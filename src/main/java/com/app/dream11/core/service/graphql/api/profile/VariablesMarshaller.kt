package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException
import o.Marshaller
import o.ResponseWriter

class VariablesMarshaller(
  internal val query: MiniProfileQuery,
) : Marshaller {
  @Throws(IOException::class)
  override fun marshal(writer: ResponseWriter) {
    // These key strings are the variable names sent with the query; renaming either changes the
    // request.
    writer.writeInt("id", query.id)
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
  }
}
