/*
 * Declares three names, FieldReader, FieldMapper and FieldMarshaller, for Apollo's response
 * reader, field mapper and field marshaller. Code here that needs their nested types imports
 * Apollo directly.
 */
package shaded

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
