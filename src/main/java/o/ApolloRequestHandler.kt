package o

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation

/**
 * Runs operations on the client that [queryClient] or [mutationClient] gives for each, and maps
 * their failures through [mapError].
 */
class ApolloRequestHandler<T : Throwable>(
  val queryClient: (Operation<*, *, *>) -> ApolloClient,
  val mutationClient: (Operation<*, *, *>) -> ApolloClient,
  val mapError: (Throwable) -> T
) : ApolloRequestResult
