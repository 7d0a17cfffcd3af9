/*
 * Alias only: the name stands for Apollo's Response<T> and adds nothing.
 */
package o

typealias `ComponentActivity$2$2`<T> = com.apollographql.apollo.api.Response<T>
