/*
 * Gives the package's generated GraphQL code short names for Apollo's reader, writer, marshaller
 * and parser types and for okio's buffers. It adds small helpers: the two factories turn a
 * ByteString into a readable source, QueryDocuments minifies query text, and OperationSerializer
 * builds an operation's request body. None of them keep state; each call goes straight to the
 * library.
 */
package runtime

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputFieldWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias Response<T> = com.apollographql.apollo.api.Response<T>
typealias Input<V> = com.apollographql.apollo.api.Input<V>
typealias SimpleOperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
/**
 * ResponseParser and OperationResponseParser are further names for SimpleOperationResponseParser,
 * so the three are interchangeable.
 */
typealias ResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias BufferedSource = okio.BufferedSource
/**
 * ResponseSource and JsonReader both name okio's BufferedSource, a plain byte source.
 */
typealias ResponseSource = okio.BufferedSource
typealias Buffer = okio.Buffer
/**
 * BufferSourceFactory names okio's Buffer itself, not either factory class below.
 */
typealias BufferSourceFactory = okio.Buffer
/**
 * ResponseMapper fixes the mapper's type parameter to Any?, so results read through it need a
 * cast.
 */
typealias ResponseMapper = com.apollographql.apollo.api.internal.ResponseFieldMapper<Any?>
typealias JsonReader = okio.BufferedSource

class JsonReaderFactory {
  /**
   * Writes the bytes into a fresh Buffer, which is itself a BufferedSource positioned at the first
   * byte, so reading covers the whole content. Each call returns an independent buffer.
   */
  fun create(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)
}

class BufferedSourceFactory {
  /**
   * Works exactly like JsonReaderFactory.create: a new Buffer holding the bytes, read from the
   * start.
   */
  fun create(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)
}

object QueryDocuments {
  fun normalize(document: String): String = QueryDocumentMinifier.minify(document)
}

object OperationSerializer {
  /**
   * The two flags choose whether the body carries the persisted-query hash and the query text. The
   * scalar adapters serialise any custom scalar variables.
   */
  fun serialize(
    operation: com.apollographql.apollo.api.Operation<*, *, *>,
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
