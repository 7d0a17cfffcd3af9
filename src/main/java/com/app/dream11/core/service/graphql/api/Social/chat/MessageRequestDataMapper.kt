/*
 * Turns a response reader into MessageRequestCountQuery.Data by forwarding to Data.invoke, the
 * same path Data.Mapper() takes.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class MessageRequestDataMapper : ResponseFieldMapper<MessageRequestCountQuery.Data> {
  public override fun map(responseReader: ResponseReader): MessageRequestCountQuery.Data =
      MessageRequestCountQuery.Data.invoke(responseReader)}
