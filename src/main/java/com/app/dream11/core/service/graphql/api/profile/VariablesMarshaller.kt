/*
 * Writes the query's id as an int and isAwardsEnabled as a boolean into the input writer, under
 * those same two keys.
 */
package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException
import o.InputFieldMarshaller
import o.InputFieldWriter

class VariablesMarshaller(
  internal val query: MiniProfileQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("id", query.id)
    writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
  }
}
