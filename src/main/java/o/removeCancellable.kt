/*
 * Wraps an Apollo ResponseReader, delegates every standard method to it, and adds short-named
 * reads. Nested objects and list items are wrapped too, so mappers at every depth use the same
 * names.
 */
package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one object of a GraphQL response: Apollo's [ResponseReader] with the member names that the
 * operations call (readString is `$values`, readInt valueOf, readDouble Instrument, readBoolean and
 * readObject InstrumentAction, readList values).
 */
class removeCancellable(private val reader: ResponseReader) : ResponseReader by reader {
  fun `$values`(field: ResponseField): String? = reader.readString(field)

  fun valueOf(field: ResponseField): Int? = reader.readInt(field)

  fun Instrument(field: ResponseField): Double? = reader.readDouble(field)

  fun InstrumentAction(field: ResponseField): Boolean? = reader.readBoolean(field)

  /**
   * The nested reader is wrapped before block sees it, so an inner mapper gets the same names.
   */
  fun <T : Any> InstrumentAction(field: ResponseField, block: (removeCancellable) -> T): T? =
      reader.readObject(field) { block(removeCancellable(it)) }

  /**
   * Each list item reaches block as a valueOf, which offers Instrument for strings and values for
   * objects.
   */
  fun <T : Any> values(field: ResponseField, block: (valueOf) -> T): List<T?>? =
      reader.readList(field) { block(valueOf(it)) }

  /** One item of a list field. */
  open class ListItemReader(private val item: ResponseReader.ListItemReader) : ResponseReader.ListItemReader by item {
    fun Instrument(): String = item.readString()

    fun <T : Any> values(block: (removeCancellable) -> T): T = item.readObject { block(removeCancellable(it)) }
  }

  /**
   * valueOf adds no members of its own to ListItemReader.
   */
  class valueOf(item: ResponseReader.ListItemReader) : ListItemReader(item)
}
