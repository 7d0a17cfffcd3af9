/*
 * Gives Apollo's response reading and writing types this package's names. Pairs such as
 * ResponseReader and FieldReader name the same type, so either name may be used.
 */
package shared

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
/**
 * The same type as ResponseReader, so values pass between the two names with no conversion.
 */
typealias FieldReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
/**
 * The same generic type as ResponseFieldMapper, with T carried through unchanged.
 */
typealias FieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
typealias ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
typealias FieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller
