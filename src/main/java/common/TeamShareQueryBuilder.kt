/*
 * Wraps one Apollo query for the team-share chat card in an Rx2 stream and returns it through
 * unregisterObserver.from as a ResultObservable.
 */
package common

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import o.unregisterObserver

/** Builds and runs the team-share card query; the stream gives the response's data. */
class TeamShareQueryBuilder(private val apolloClient: ApolloClient) {

  /**
   * The snapshot id is sent as Input.fromNullable, and a response with no data makes the !! throw,
   * so the stream fails instead of emitting.
   */
  fun buildQuery(site: String, matchId: Int, snapshotId: String): ResultObservable<DynamicTeamShareChatCardQuery.Data> =
      unregisterObserver.from(
          Rx2Apollo.from(apolloClient.query(DynamicTeamShareChatCardQuery(site, matchId, Input.fromNullable(snapshotId))))
              .map { it.data!! }
      )
}
