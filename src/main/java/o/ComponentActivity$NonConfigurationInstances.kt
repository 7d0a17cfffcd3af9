/*
 * Bridges Apollo's marshal to a variant taking initializeReflectiveFields, and lets a lambda act
 * as the marshaller.
 */
package o

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** Apollo's [InputFieldMarshaller] for variables written through [initializeReflectiveFields]. */
interface `ComponentActivity$NonConfigurationInstances` : InputFieldMarshaller {
  fun marshal(writer: initializeReflectiveFields)

  /**
   * A writer that already is an initializeReflectiveFields is used as is; any other writer is
   * wrapped in a new one.
   */
  override fun marshal(writer: InputFieldWriter) =
      marshal(writer as? initializeReflectiveFields ?: initializeReflectiveFields(writer))

  companion object {
    // The lambda becomes the marshal body, so invoke { w -> ... } builds a marshaller without an
    // explicit object.
    operator fun invoke(block: (initializeReflectiveFields) -> Unit): `ComponentActivity$NonConfigurationInstances` =
        object : `ComponentActivity$NonConfigurationInstances` {
          override fun marshal(writer: initializeReflectiveFields) = block(writer)
        }
  }
}
