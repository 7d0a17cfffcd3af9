/*
 * Gives package lib short names for Apollo's response reading and writing, input marshalling,
 * parsing, request composing and minifying types and for okio's sources and buffers, often several
 * names for one type. Because a typealias is the same type, a value declared under one name can be
 * passed wherever another name or the Apollo type is expected. ByteStringSourceFactory is the only
 * real class: it wraps a ByteString as a readable source.
 */
package lib

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
/**
 * FieldReader and Reader are more names for ResponseReader, not separate types; FieldWriter
 * likewise names ResponseWriter.
 */
typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias Reader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias FieldWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
/**
 * InputFieldMarshaller writes operation variables through InputFieldWriter; InputType is what
 * Apollo's input objects implement.
 */
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputFieldWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias InputType = com.apollographql.apollo.api.InputType
typealias Input<V> = com.apollographql.apollo.api.Input<V>
/**
 * Four names for SimpleOperationResponseParser, followed by four for OperationRequestBodyComposer.
 */
typealias SimpleOperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias ResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias ApolloResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias ApolloRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias QueryMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias BufferedSource = okio.BufferedSource
typealias ResponseSource = okio.BufferedSource
typealias Buffer = okio.Buffer
typealias SourceBuffer = okio.Buffer
/**
 * ByteStringSource is a BufferedSource, the same type as ResponseSource, not a ByteString.
 */
typealias ByteStringSource = okio.BufferedSource
typealias ResponseMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>

class ByteStringSourceFactory {
  // Each call writes the ByteString's bytes into a new Buffer and returns it, so a 3-byte input
  // gives a source with 3 bytes to read, and reading it leaves other sources untouched.
  fun create(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)
}
