/*
 * Wraps the nested RemoveAdminFromGroup parser as a Function1 object, so it can be passed wherever
 * a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object RemoveAdminFromGroupReader :
    Function1<ResponseReader, RemoveAdminFromGroupMutation.RemoveAdminFromGroup>  {
  override fun invoke(reader: ResponseReader): RemoveAdminFromGroupMutation.RemoveAdminFromGroup =
      RemoveAdminFromGroupMutation.RemoveAdminFromGroup.invoke(reader)
}
