/*
 * Gives extra names to Apollo Android 2 and okio types for other code in this package to use, and
 * adds thin wrappers around them. Every alias in a group names the same class, so values pass
 * between names without conversion. The factories copy an in-memory response into a fresh okio
 * Buffer, OperationParser hands that source and the operation to Apollo's parser, and the document
 * helpers all return the minified query text.
 */
package o

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
/**
 * ResponseDataReader and FieldReader are the same type as ResponseReader, so a mapper may take any
 * of the three.
 */
typealias ResponseDataReader = com.apollographql.apollo.api.internal.ResponseReader
typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseDataWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldWriter = com.apollographql.apollo.api.internal.ResponseWriter
/**
 * These are three names for one generic mapper type, whose type argument is the mapped model.
 */
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseObjectMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
/**
 * These four marshaller names all resolve to ResponseFieldMarshaller, which writes response
 * fields, and the input side has its own aliases below.
 */
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias ResponseMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias Marshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
/**
 * These input-side aliases marshal operation variables through InputFieldWriter.
 */
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias VariablesMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias FieldsMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias InputFieldWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias InputWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias FieldsWriter = com.apollographql.apollo.api.internal.InputFieldWriter
typealias OperationName = com.apollographql.apollo.api.OperationName
typealias ScalarTypeAdapters = com.apollographql.apollo.api.ScalarTypeAdapters
typealias ScalarType = com.apollographql.apollo.api.ScalarType
typealias Response<T> = com.apollographql.apollo.api.Response<T>
typealias ApolloResponse<T> = com.apollographql.apollo.api.Response<T>
/**
 * OptionalInput is the same Input type, so absent, null and present values mean the same under
 * either name.
 */
typealias Input<V> = com.apollographql.apollo.api.Input<V>
typealias OptionalInput<V> = com.apollographql.apollo.api.Input<V>
/**
 * These are three parser names for one SimpleOperationResponseParser.
 */
typealias SimpleOperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias ResponseDecoder = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
/**
 * These are eight names for one request body composer, so choosing one over another changes
 * nothing at runtime.
 */
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias RequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias OperationRequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias ApolloRequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias OperationBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias OperationRequestBody = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias OperationSerializer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
/**
 * All five names resolve to the minifier that the helper objects at the end call.
 */
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias QueryMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias QueryText = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias QueryStringMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias DocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
/**
 * These are three names for okio's BufferedSource, the type the parser reads.
 */
typealias BufferedSource = okio.BufferedSource
typealias ResponseSource = okio.BufferedSource
typealias BufferedInput = okio.BufferedSource
/**
 * These are seven names for okio's Buffer, and BufferedSourceFactory and ByteStringReader are
 * themselves Buffers.
 */
typealias Buffer = okio.Buffer
typealias SourceBuffer = okio.Buffer
typealias ResponseBuffer = okio.Buffer
typealias DataBuffer = okio.Buffer
typealias ByteStringReader = okio.Buffer
typealias BufferedSourceFactory = okio.Buffer
typealias ByteStringSource = okio.Buffer
/**
 * This resolves to BufferedSource, so a JsonReader is a byte source handed to the parser.
 */
typealias JsonReader = okio.BufferedSource

/** Opens a response held in memory as the source that the parsers read. */
class JsonReaderFactory {
  /**
   * Each call writes the bytes into a new Buffer, so sources never share a read position, and
   * reading a source consumes it.
   */
  fun create(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)

  /**
   * This is identical to create and returns a readable source.
   */
  fun write(byteString: okio.ByteString): okio.BufferedSource = create(byteString)
}

/** Same as [JsonReaderFactory], under the names its other callers use. */
class ByteStringSourceFactory {
  fun create(byteString: okio.ByteString): okio.BufferedSource = okio.Buffer().write(byteString)

  fun open(byteString: okio.ByteString): okio.BufferedSource = create(byteString)
}

/**
 * Parses a response source for an operation into a Response of the operation's wrapped type W.
 * parse and parseResponse behave the same, both delegating to SimpleOperationResponseParser with
 * the given scalar adapters.
 */
object OperationParser {
  fun <D : com.apollographql.apollo.api.Operation.Data, W> parse(
    source: okio.BufferedSource,
    operation: com.apollographql.apollo.api.Operation<D, W, *>,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<W> = SimpleOperationResponseParser.parse(source, operation, scalarTypeAdapters)

  fun <D : com.apollographql.apollo.api.Operation.Data, W> parseResponse(
    source: okio.BufferedSource,
    operation: com.apollographql.apollo.api.Operation<D, W, *>,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<W> = parse(source, operation, scalarTypeAdapters)
}

/** Query texts are sent minified, whichever of these names builds them. */
object QueryDocuments {
  /**
   * This returns QueryDocumentMinifier's output, so the text is minified.
   */
  fun normalize(document: String): String = QueryDocumentMinifier.minify(document)
}

object QueryDocumentFormatter {
  /**
   * This returns minified text, not formatted text.
   */
  fun format(document: String): String = QueryDocumentMinifier.minify(document)
}

object QueryDocumentDecoder {
  /**
   * This returns minified text and decodes nothing.
   */
  fun decode(document: String): String = QueryDocumentMinifier.minify(document)
}

object DocumentText {
  /**
   * This gives the same minified text as QueryDocuments.normalize.
   */
  fun format(document: String): String = QueryDocumentMinifier.minify(document)
}
