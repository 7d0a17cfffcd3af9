/*
 * Strips a trailing Query, then a trailing Mutation, from an operation name.
 */
package o

/** An operation's key in request paths and cache keys: its name without a Query or Mutation suffix. */
fun String.simpleNameKey(): String = removeSuffix("Query").removeSuffix("Mutation")

/**
 * Static entry point for Java callers; for example, "GetOrdersQuery" gives "GetOrders" and
 * "PayMutation" gives "Pay".
 */
object OperationNames {
  /** The key of a GraphQL operation name, as [simpleNameKey] gives it for the operation's class. */
  @JvmStatic
  fun resolve(operationName: String): String = operationName.simpleNameKey()
}
