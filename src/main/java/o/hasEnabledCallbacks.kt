/*
 * Wraps Apollo's ResponseWriter, sending every inherited call straight to the wrapped writer and
 * adding short-named overloads that each map to one typed write. Lists go through writeList, with
 * each item writer wrapped in values so the caller's block sees the same short names for objects,
 * strings and ints.
 */
package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes one object of a GraphQL response: Apollo's [ResponseWriter] with the member names that the
 * operations call (InstrumentAction writes scalars, `$values` booleans, Instrument objects and lists).
 */
class hasEnabledCallbacks(private val writer: ResponseWriter) : ResponseWriter by writer {
  /**
   * The overload is chosen by the value's static type, so a bare null argument needs a typed
   * expression to select one.
   */
  fun InstrumentAction(field: ResponseField, value: String?) = writer.writeString(field, value)

  fun InstrumentAction(field: ResponseField, value: Int?) = writer.writeInt(field, value)

  fun InstrumentAction(field: ResponseField, value: Long?) = writer.writeLong(field, value)

  fun InstrumentAction(field: ResponseField, value: Double?) = writer.writeDouble(field, value)

  fun `$values`(field: ResponseField, value: Boolean?) = writer.writeBoolean(field, value)

  fun Instrument(field: ResponseField, marshaller: ResponseFieldMarshaller?) = writer.writeObject(field, marshaller)

  /**
   * A null list is passed to writeList as it is; the block gets the items together with the
   * wrapped item writer.
   */
  fun <T> Instrument(field: ResponseField, values: List<T>?, block: (List<T>?, values) -> Any?) =
      writer.writeList(field, values) { items, itemWriter -> block(items, values(itemWriter)) }

  /** Writes the items of a list field. */
  open class ListItemWriter(private val writer: ResponseWriter.ListItemWriter) : ResponseWriter.ListItemWriter by writer {
    fun Instrument(marshaller: ResponseFieldMarshaller?) = writer.writeObject(marshaller)

    fun InstrumentAction(value: String?) = writer.writeString(value)

    fun InstrumentAction(value: Int?) = writer.writeInt(value)
  }

  /**
   * Concrete subclass of the open item writer, and the type the list block receives.
   */
  class values(writer: ResponseWriter.ListItemWriter) : ListItemWriter(writer)
}
