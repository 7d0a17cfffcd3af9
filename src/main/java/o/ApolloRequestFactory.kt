/*
 * Creates Apollo GraphQL clients that use the shared HTTP client and custom scalar adapters:
 * either one reused client on the base URL, or a new client per operation. createRequest passes
 * getApolloClient to ApolloRequestHandler as its source of clients.
 */
package o

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation

class ApolloRequestFactory(
  private val networkClient: NetworkClient,
  private val graphQLBaseUrl: String,
  private val appType: String,
  private val listOfAdapter: List<CustomTypeAdapterEntry<*>>,
  private val reuseClient: Boolean
) {
  /**
   * Built once, on first use, and reached only when reuseClient is true.
   */
  private val apolloClient: ApolloClient by lazy {
    val builder = ApolloClient.builder()
        .serverUrl(graphQLBaseUrl)
        .okHttpClient(networkClient.httpClient())

    listOfAdapter.forEach {
      builder.addCustomTypeAdapter(it.scalarType, it.customTypeAdapter)
    }

    builder.build()
  }

  fun <T : Throwable> createRequest(
    callbacks: (Throwable) -> T
  ): ApolloRequestResult {
    return ApolloRequestHandler(::getApolloClient, ::getApolloClient, callbacks)
  }

  fun getApolloClient(operation: Operation<*, *, *>): ApolloClient {
    if (reuseClient) {
      return apolloClient
    }

    // With base B, app type A and a Mutation, this yields B/mutation/A/ followed by the key
    // derived from the class simple name.
    val url = operationPath(operation)

    val builder = ApolloClient.builder()
        .serverUrl(url)
        .okHttpClient(networkClient.httpClient())

    listOfAdapter.forEach {
      builder.addCustomTypeAdapter(it.scalarType, it.customTypeAdapter)
    }

    return builder.build()
  }

  internal fun operationPath(operation: Operation<*, *, *>) =
    "${graphQLBaseUrl}/${operationType(operation)}/${appType}/${operation.javaClass.simpleName.simpleNameKey()}"

  private fun operationType(operation: Operation<*, *, *>): String {
    // Any operation that is not a Mutation maps to query.
    return if (operation is Mutation<*, *, *>) {
      "mutation"
    } else "query"
  }
}
