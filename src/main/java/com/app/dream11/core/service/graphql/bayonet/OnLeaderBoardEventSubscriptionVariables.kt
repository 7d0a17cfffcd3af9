/*
 * Supplies the subscription's single matchId variable in two forms: valueMap gives a key-value
 * view, and marshaller writes it as a string.
 */
package com.app.dream11.core.service.graphql.bayonet

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class OnLeaderBoardEventSubscriptionVariables internal constructor(
  private val subscription: OnLeaderBoardEventSubscription
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
    this["matchId"] = subscription.matchId
  }

  /**
   * Uses the same "matchId" key as valueMap, so renaming one without the other makes the two forms
   * disagree.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("matchId", subscription.matchId)
  }
}
