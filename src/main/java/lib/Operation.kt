/*
 * Each operation extends the open Variables class for its inputs and implements Data for its
 * result.
 */
package lib

/** Apollo's operation variables and data types under the names that the operations in this tree use. */
object Operation {
  open class Variables : com.apollographql.apollo.api.Operation.Variables()

  interface Data : com.apollographql.apollo.api.Operation.Data
}
