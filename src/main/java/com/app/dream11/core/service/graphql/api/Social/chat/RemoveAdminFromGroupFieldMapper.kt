/*
 * Parses the whole mutation response from a reader by delegating to
 * RemoveAdminFromGroupMutation.Data, as the data mapper does.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class RemoveAdminFromGroupFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(reader: ResponseReader): Any? =
      RemoveAdminFromGroupMutation.Data.invoke(reader)
}
