/*
 * Points this package's GraphQL names at Apollo 2 runtime types and okio, often under two aliases
 * for one type, such as ResponseReader and FieldReader. Three small wrappers sit on top: one
 * builds an operation's request body, one minifies a query document, and one turns bytes into a
 * readable source.
 */
package vendor

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
/**
 * FieldReader and ResponseReader are one type, so values pass freely between code using either
 * name.
 */
typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias FieldWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias SimpleOperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias ResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias BufferedSource = okio.BufferedSource
typealias ResponseSource = okio.BufferedSource
typealias Buffer = okio.Buffer

object RequestBodyComposer {
  /**
   * Passes all four arguments straight to Apollo, which writes the request as JSON bytes; the two
   * flags choose whether the persisted-query hash and the query text go in.
   */
  fun composeBody(
    operation: com.apollographql.apollo.api.Operation<*, *, *>,
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}

object DocumentMinifier {
  /**
   * Apollo's minify collapses runs of whitespace in the document text.
   */
  fun createDocument(document: String): String = QueryDocumentMinifier.minify(document)
}

class SourceBuffer {
  /**
   * Copies the bytes into a new Buffer on each call, so every returned source reads from the start
   * on its own.
   */
  fun parse(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)
}
