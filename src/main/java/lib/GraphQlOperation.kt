/*
 * GraphQlVariables is open for operations to extend; GraphQlData marks result types, just as
 * Apollo's Data does.
 */
package lib

/** Apollo's operation variables and data types under the names that the operations in this tree use. */
object GraphQlOperation {
  open class GraphQlVariables : com.apollographql.apollo.api.Operation.Variables()

  interface GraphQlData : com.apollographql.apollo.api.Operation.Data
}
