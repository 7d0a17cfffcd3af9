/*
 * Exposes the BnplUnlinkUser parser as a plain function value, forwarding each response reader to
 * that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplUnlinkUserMapper :
    (ResponseReader) -> BnplUnlinkUserMutation.BnplUnlinkUser {
  override fun invoke(reader: ResponseReader): BnplUnlinkUserMutation.BnplUnlinkUser =
      BnplUnlinkUserMutation.BnplUnlinkUser.invoke(reader)
}
