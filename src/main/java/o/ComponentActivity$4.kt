/*
 * Alias only: the name stands for Apollo's OperationName, with no added members.
 */
package o

typealias `ComponentActivity$4` = com.apollographql.apollo.api.OperationName
