/*
 * Gives this package short names for Apollo's response reader, writer and field mapper, plus two
 * function types for reading and writing.
 */
package support

// GraphQL runtime names of this package, pointed at Apollo Android 2 (com.apollographql.apollo.api) and okio.
// A typealias gives no access to nested types: code naming ResponseReader.ListItemReader, ResponseWriter.ListItemWriter
// and the like imports the Apollo type itself.

typealias ResponseReader = com.apollographql.apollo.api.internal.ResponseReader
typealias ResponseWriter = com.apollographql.apollo.api.internal.ResponseWriter
typealias ResponseFieldMapper<T> = com.apollographql.apollo.api.internal.ResponseFieldMapper<T>
/**
 * A plain function from R to T, not an Apollo type.
 */
typealias KotlinResponseReader<R,T> = (R)->T
typealias KotlinListWriter<L,W,R> = (L,W)->R
