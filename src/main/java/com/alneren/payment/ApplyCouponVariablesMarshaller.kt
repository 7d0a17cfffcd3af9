/*
 * Writes an ApplyCouponQuery's variables by putting its input object under a single key.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

// Writes the query's "input" variable.
class ApplyCouponVariablesMarshaller(private val query: ApplyCouponQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The input object's own marshaller supplies the nested fields.
    writer.writeObject("input", query.input.marshaller())
  }
}
