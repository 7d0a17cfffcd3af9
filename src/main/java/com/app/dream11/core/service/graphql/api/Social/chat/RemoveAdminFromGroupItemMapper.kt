/*
 * Parses only the nested RemoveAdminFromGroup object, not the top-level Data, by passing the
 * reader to its invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class RemoveAdminFromGroupItemMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? =
      RemoveAdminFromGroupMutation.RemoveAdminFromGroup.invoke(reader)
}
