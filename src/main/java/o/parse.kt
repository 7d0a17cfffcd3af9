package o

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource

/** Reads a GraphQL response of [operation] from [source]. */
fun <D : Operation.Data, W> parse(
  source: BufferedSource,
  operation: Operation<D, W, *>,
  scalarTypeAdapters: ScalarTypeAdapters
): Response<W> = SimpleOperationResponseParser.parse(source, operation, scalarTypeAdapters)
