/*
 * Wraps Apollo's response parser behind one call, so a response source is parsed for an operation
 * in one place.
 */
package o

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource

/** Parses an operation's response with Apollo's [SimpleOperationResponseParser]. */
object addCancellableCallback {
  /**
   * Passes its arguments straight to the parser and lets its errors propagate unchanged.
   */
  fun <D : Operation.Data, W> `$values`(
    source: BufferedSource,
    operation: Operation<D, W, *>,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<W> = SimpleOperationResponseParser.parse(source, operation, scalarTypeAdapters)
}
