/*
 * Maps a response reader to the unlink-user mutation's Data by calling Data's own invoke factory.
 */
package com.alralin.graphql.api

import lib.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BnplUnlinkUserMutationResponseFieldMapper : ResponseFieldMapper<BnplUnlinkUserMutation.Data> {
  public override fun map(responseReader: ResponseReader): BnplUnlinkUserMutation.Data =
      BnplUnlinkUserMutation.Data.invoke(responseReader)
}
