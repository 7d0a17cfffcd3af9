/*
 * Lets code in package graphql use Apollo's reader, writer, mapper, marshaller, input, parser,
 * composer and minifier types and okio's BufferedSource and Buffer without imports; each alias is
 * the very same type as its target.
 */
package graphql

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
/**
 * Marshaller is a second name for ResponseFieldMarshaller, so either name fits the same object.
 */
typealias Marshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
/**
 * VariablesMarshaller is Apollo's InputFieldMarshaller, the type that writes an operation's
 * variables.
 */
typealias VariablesMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
typealias Input<V> = com.apollographql.apollo.api.Input<V>
typealias OperationResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationRequestBodyComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
typealias BufferedSource = okio.BufferedSource
typealias Buffer = okio.Buffer
