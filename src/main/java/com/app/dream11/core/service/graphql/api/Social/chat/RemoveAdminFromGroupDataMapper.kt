/*
 * Parses a raw mutation response into the top-level result by handing the reader to
 * RemoveAdminFromGroupMutation.Data.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class RemoveAdminFromGroupDataMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? = RemoveAdminFromGroupMutation.Data.invoke(reader)
}
