/*
 * A singleton that forwards to Apollo's composer to build the JSON request body as bytes.
 * autoPersistQueries adds the persisted-query extension. withQueryDocument decides whether the
 * query text is included.
 */
package o

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import okio.ByteString

/** Builds an operation's request body with Apollo's [OperationRequestBodyComposer]. */
object OnBackPressedCallback {
  fun `$values`(
    operation: Operation<*, *, *>,
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
