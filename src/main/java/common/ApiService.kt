/*
 * Wraps one Apollo client and builds the team-share query builder on it at construction.
 */
package common

import com.apollographql.apollo.ApolloClient

/** The app's GraphQL service: its query builder runs the chat card queries on [apolloClient]. */
class ApiService(apolloClient: ApolloClient) {
  val queryBuilder = TeamShareQueryBuilder(apolloClient)
}
