/*
 * Lets a marshaller write through hasEnabledCallbacks while Apollo hands it a plain
 * ResponseWriter.
 */
package o

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/** Apollo's [ResponseFieldMarshaller] for marshallers that write through [hasEnabledCallbacks]. */
interface isEnabled : ResponseFieldMarshaller {
  fun marshal(writer: hasEnabledCallbacks)

  override fun marshal(writer: ResponseWriter) =
      marshal(writer as? hasEnabledCallbacks ?: hasEnabledCallbacks(writer))

  companion object {
    operator fun invoke(block: (hasEnabledCallbacks) -> Unit): isEnabled = object : isEnabled {
      override fun marshal(writer: hasEnabledCallbacks) = block(writer)
    }
  }
}
