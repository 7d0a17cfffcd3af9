/*
 * Lets mappers take removeCancellable while Apollo still calls map(ResponseReader).
 */
package o

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Apollo's [ResponseFieldMapper] for mappers that read through [removeCancellable]. */
interface remove<T> : ResponseFieldMapper<T> {
  fun map(responseReader: removeCancellable): T

  /**
   * A reader that is already a removeCancellable is used as it is; any other reader is wrapped
   * once.
   */
  override fun map(responseReader: ResponseReader): T =
      map(responseReader as? removeCancellable ?: removeCancellable(responseReader))

  companion object {
    // invoke lets remove { reader -> ... } build a mapper straight from a lambda.
    operator fun <T> invoke(block: (removeCancellable) -> T): remove<T> = object : remove<T> {
      override fun map(responseReader: removeCancellable): T = block(responseReader)
    }
  }
}
