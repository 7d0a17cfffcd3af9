/*
 * Converts a GraphQL amount object, with its nested currency object, between Kotlin data classes
 * and a response reader or writer. Each class keeps a private FIELDS array in its companion, and
 * both directions index that array positionally. The companion invoke reads fields through a
 * FieldReader, while marshaller writes the same fields through a ResponseWriter. The currency is
 * read through readObject with a lambda that calls Currency.invoke, and it is written by
 * Currency's own marshaller.
 */
package o

import com.apollographql.apollo.api.ResponseField

data class AmountFragment(
    val __typename: String,
    val currency: Currency,
    val value: String
) {
    /**
     * The returned marshaller writes typename, currency and value in FIELDS order, and hands the
     * currency object to Currency's marshaller.
     */
    fun marshaller(): FieldMarshaller {
        return object : FieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    FIELDS[0],
                    __typename
                )
                writer.writeObject(
                    FIELDS[1],
                    currency.marshaller()
                )
                writer.writeString(
                    FIELDS[2],
                    value
                )
            }
        }
    }

    data class Currency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {

        fun marshaller(): FieldMarshaller {
            return object : FieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        FIELDS[0],
                        __typename
                    )
                    writer.writeString(
                        FIELDS[1],
                        name
                    )
                    writer.writeString(
                        FIELDS[2],
                        symbol
                    )
                }
            }
        }

        companion object {
            /**
             * The fourth argument, false, marks every field as non-optional, and none of them take
             * arguments or conditions.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Each !! throws a NullPointerException if the reader returns null for that field.
             */
            operator fun invoke(reader: FieldReader): Currency {
                return Currency(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readString(FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * The currency entry uses forObject instead of forString, so it is read and written as a
         * nested object rather than a scalar.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("currency", "currency", null, false, null),
            ResponseField.forString("value", "value", null, false, null)
        )

        /**
         * Any field that reads as null makes its !! throw, so no fragment is built with missing
         * data.
         */
        operator fun invoke(reader: FieldReader): AmountFragment {
            return AmountFragment(
                reader.readString(FIELDS[0])!!,
                reader.readObject<Currency>(FIELDS[1]) { reader -> Currency(reader) }!!,
                reader.readString(FIELDS[2])!!
            )
        }
    }

}
