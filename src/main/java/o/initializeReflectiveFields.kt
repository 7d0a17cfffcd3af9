/*
 * Each named member forwards one call to the wrapped writer, and every other InputFieldWriter call
 * reaches that writer through delegation. List variables take a block that receives a values_2
 * around Apollo's list item writer, so the block writes its items through the same kind of names.
 */
package o

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the variables of an operation: Apollo's [InputFieldWriter] with the member names that the
 * operations call (Instrument writes strings, objects and custom scalars, InstrumentAction ints and
 * lists, valueOf doubles, booleans and lists given as a writer).
 */
class initializeReflectiveFields(private val writer: InputFieldWriter) : InputFieldWriter by writer {
  fun Instrument(name: String, value: String?) = writer.writeString(name, value)

  fun Instrument(name: String, marshaller: InputFieldMarshaller?) = writer.writeObject(name, marshaller)

  fun Instrument(name: String, scalarType: ScalarType, value: Any?) = writer.writeCustom(name, scalarType, value)

  fun InstrumentAction(name: String, value: Int?) = writer.writeInt(name, value)

  /**
   * The block runs inside writeList's callback, and the item writer is wrapped anew each time the
   * list is written.
   */
  fun InstrumentAction(name: String, block: (values_2) -> Unit) = writer.writeList(name) { block(values_2(it)) }

  fun valueOf(name: String, value: Double?) = writer.writeDouble(name, value)

  fun valueOf(name: String, value: Boolean?) = writer.writeBoolean(name, value)

  fun valueOf(name: String, listWriter: InputFieldWriter.ListWriter?) = writer.writeList(name, listWriter)

  companion object {
    /** A list variable's writer whose items are written through [values_2]. */
    fun Instrument(block: (values_2) -> Unit) = InputFieldWriter.ListWriter { block(values_2(it)) }
  }

  /** Writes the items of a list variable. */
  class values_2(private val writer: InputFieldWriter.ListItemWriter) : InputFieldWriter.ListItemWriter by writer {
    fun `$values`(value: String?) = writer.writeString(value)
  }
}
