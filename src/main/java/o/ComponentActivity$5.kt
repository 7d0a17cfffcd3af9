/*
 * Alias only: the name stands for Apollo's ScalarTypeAdapters, with no added members.
 */
package o

typealias `ComponentActivity$5` = com.apollographql.apollo.api.ScalarTypeAdapters
