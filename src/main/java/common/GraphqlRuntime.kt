/*
 * Maps this package's GraphQL names onto Apollo and okio types, so code here can use them without
 * importing the library packages.
 */
package common

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
/**
 * The type parameter carries over, so ResponseFieldMapper<Foo> here is Apollo's
 * ResponseFieldMapper<Foo>.
 */
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller
/**
 * This alias and the next rename the Apollo class: ApolloResponseParser is
 * SimpleOperationResponseParser and OperationRequestComposer is OperationRequestBodyComposer.
 */
typealias ApolloResponseParser = com.apollographql.apollo.api.internal.SimpleOperationResponseParser
typealias OperationRequestComposer = com.apollographql.apollo.api.internal.OperationRequestBodyComposer
typealias QueryDocumentMinifier = com.apollographql.apollo.api.internal.QueryDocumentMinifier
/**
 * Aliases exist only at compile time; at run time these are okio's own classes.
 */
typealias BufferedSource = okio.BufferedSource
typealias Buffer = okio.Buffer
