/*
 * Maps a removeCancellable response reader to VscEnrolAndPayMutation.Data, always returning
 * non-null though the interface allows null.
 */
package com.alralin.graphql.api

import o.remove
import o.removeCancellable

public class VscEnrolAndPayMutationResponseFieldMapper :
    remove<VscEnrolAndPayMutation.Data?> {
  public override fun map(responseReader: removeCancellable): VscEnrolAndPayMutation.Data =
      VscEnrolAndPayMutation.Data(responseReader)
}
