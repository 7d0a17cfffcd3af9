/*
 * Nests Apollo's base types so an operation can extend Variables or valueOf for its inputs and
 * implement Data or values for its result.
 */
package o

import com.apollographql.apollo.api.Operation

/** Apollo's [Operation] parts under the names that the operations use. */
interface onStateChanged {
  open class Variables : Operation.Variables()

  /** The same variables under the operations' other name. */
  open class valueOf : Variables()

  interface Data : Operation.Data

  interface values : Data
}
