/*
 * Serializes the unlink-user mutation's six inputs onto an Apollo input writer by name, nesting
 * customer through its own marshaller and sending bnplName as its rawValue string.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class BnplUnlinkUserMutationMarshaller(
  private val mutation: BnplUnlinkUserMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("bnplName", mutation.bnplName.rawValue)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
