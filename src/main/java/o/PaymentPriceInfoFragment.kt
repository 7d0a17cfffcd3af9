/*
 * Models a payment price as a tree of immutable value objects: an optional discount and a required
 * total amount, each of which holds its amount through AmountFragment. Parsing starts at
 * PaymentPriceInfoFragment.fromResponse, which reads fields in the order of its companion's
 * RESPONSE_FIELDS and hands nested readers to the Discount, Price, TotalAmount and Fragments
 * companions. Serializing walks the same tree back through each class's marshaller property. Each
 * class keeps its own private RESPONSE_FIELDS, and its reads and writes both index into that
 * array, so array order, read order and write order must stay in step. equals, hashCode and
 * toString cover every constructor field, giving the classes data-class-like value semantics.
 */
package o

import com.apollographql.apollo.api.ResponseField

//region PaymentPriceInfoFragment
class PaymentPriceInfoFragment(
    val typename: String,
    val discount: Discount?,
    val totalAmount: TotalAmount
) {
    /**
     * The getter builds a new marshaller on each access and writes indexes 0, 1 and 2 in the same
     * order fromResponse reads them; when there is no discount, discount?.marshaller passes null,
     * which matches the field being declared optional.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            writer.writeObject(
                RESPONSE_FIELDS[1],
                discount?.marshaller
            )
            writer.writeObject(
                RESPONSE_FIELDS[2],
                totalAmount.marshaller
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is PaymentPriceInfoFragment)) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (discount != other.discount) {
            return false
        }
        if (totalAmount != other.totalAmount) {
            return false
        }
        return true
    }

    /**
     * Folds the field hashes with the usual 31 multiplier, and a null discount contributes 0; for
     * example, typename hash h, no discount and totalAmount hash t give (h*31 + 0)*31 + t, with
     * Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + (discount?.hashCode() ?: 0)
        result = result * 31 + totalAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentPriceInfoFragment(__typename=$typename, discount=$discount, totalAmount=$totalAmount)"
    }

    companion object {
        /**
         * The fourth argument of each ResponseField is the optional flag: only discount is true
         * here, so __typename and totalAmount must be present in the response.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("discount", "discount", null, true, null),
            ResponseField.forObject("totalAmount", "totalAmount", null, false, null)
        )

        fun fromResponse(reader: ResponseReader): PaymentPriceInfoFragment {
            // The !! throws NullPointerException when __typename is missing, so a malformed
            // response fails here instead of producing a partial object.
            val _typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The lambda parses the nested discount object with the reader it is given; the result
            // stays nullable because the discount field is optional.
            val _discount = reader.readObject<Discount>(
                RESPONSE_FIELDS[1]
            ) {
                Discount.fromResponse(it)
            }
            // totalAmount is required, so the trailing !! turns a missing object into a
            // NullPointerException rather than a null property.
            val _totalAmount = reader.readObject<TotalAmount>(
                RESPONSE_FIELDS[2]
            ) {
                TotalAmount.fromResponse(it)
            }!!
            return PaymentPriceInfoFragment(
                typename = _typename,
                discount = _discount,
                totalAmount = _totalAmount
            )
        }
    }

    /**
     * Holds a discount's price object, two nullable numeric discounts and a required info string;
     * marshaller and fromResponse share the companion's RESPONSE_FIELDS indexes 0 through 4.
     */
    class Discount(
        val typename: String,
        val price: Price,
        val priceDiscount: Double?,
        val percentageDiscount: Double?,
        val info: String
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    price.marshaller
                )
                // Both discount amounts may be null and are written as they are, which matches
                // their optional declarations at indexes 2 and 3.
                writer.writeDouble(RESPONSE_FIELDS[2], priceDiscount)
                writer.writeDouble(RESPONSE_FIELDS[3], percentageDiscount)
                writer.writeString(RESPONSE_FIELDS[4], info)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is Discount)) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (price != other.price) {
                return false
            }
            if (priceDiscount != other.priceDiscount) {
                return false
            }
            if (percentageDiscount != other.percentageDiscount) {
                return false
            }
            if (info != other.info) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + price.hashCode()
            // A null double contributes 0, the same as percentageDiscount below, so equal objects
            // still hash alike when either amount is absent.
            result = result * 31 + (priceDiscount?.hashCode() ?: 0)
            result = result * 31 + (percentageDiscount?.hashCode() ?: 0)
            result = result * 31 + info.hashCode()
            return result
        }

        override fun toString(): String {
            return "Discount(__typename=$typename, price=$price, priceDiscount=$priceDiscount, percentageDiscount=$percentageDiscount, info=$info)"
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null),
                ResponseField.forDouble(
                    "percentageDiscount",
                    "percentageDiscount",
                    null,
                    true,
                    null
                ),
                ResponseField.forString("info", "info", null, false, null)
            )

            /**
             * Reads fields strictly in RESPONSE_FIELDS order: typename, the required price parsed
             * by Price.fromResponse, the two nullable doubles, then info. Any missing required
             * value fails at its !!.
             */
            fun fromResponse(reader: ResponseReader): Discount {
                val _typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _price = reader.readObject<Price>(
                    RESPONSE_FIELDS[1]
                ) {
                    Price.fromResponse(it)
                }!!
                val _priceDiscount = reader.readDouble(RESPONSE_FIELDS[2])
                val _percentageDiscount = reader.readDouble(RESPONSE_FIELDS[3])
                val _info = reader.readString(RESPONSE_FIELDS[4])!!
                return Discount(
                    typename = _typename,
                    price = _price,
                    priceDiscount = _priceDiscount,
                    percentageDiscount = _percentageDiscount,
                    info = _info
                )
            }
        }
    }

    /**
     * Pairs a typename with a Fragments holder; the amount data is not a nested object but comes
     * from the same level as __typename.
     */
    class Price(val typename: String, val fragments: Fragments) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Fragments writes into this same writer rather than into a child object, so the
                // AmountFragment fields end up beside __typename.
                fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is Price)) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Price(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * Price itself reads and writes only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun fromResponse(reader: ResponseReader): Price {
                val _typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments.fromResponse receives this same reader, not a nested one, so the
                // fragment is parsed from the Price object's own fields.
                val _fragments = Fragments.fromResponse(reader)
                return Price(
                    typename = _typename,
                    fragments = _fragments
                )
            }
        }

        /**
         * Wraps the single AmountFragment; equals and hashCode depend on it alone.
         */
        class Fragments(val amountFragment: AmountFragment) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(amountFragment.marshaller())
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (!(other is Fragments)) {
                    return false
                }
                if (amountFragment != other.amountFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return amountFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(amountFragment=$amountFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun fromResponse(reader: ResponseReader): Fragments {
                    // The field is declared with forFragment, and the lambda builds AmountFragment
                    // from the reader it is given; !! makes the fragment mandatory, so a null
                    // result throws. The local keeps the name _typename even though it holds the
                    // fragment.
                    val _typename = reader.readFragment<AmountFragment>(RESPONSE_FIELDS[0]) {
                        AmountFragment(it)
                    }!!
                    return Fragments(
                        amountFragment = _typename
                    )
                }
            }
        }
    }

    /**
     * Mirrors Price field for field but is a separate type, so a TotalAmount never equals a Price
     * even with the same typename and amount, because equals checks "is TotalAmount".
     */
    class TotalAmount(val typename: String, val fragments: Fragments) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // As in Price, the fragment is written flat into this writer after __typename.
                fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is TotalAmount)) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "TotalAmount(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun fromResponse(reader: ResponseReader): TotalAmount {
                val _typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _fragments = Fragments.fromResponse(reader)
                return TotalAmount(
                    typename = _typename,
                    fragments = _fragments
                )
            }
        }

        /**
         * This Fragments is TotalAmount.Fragments, a distinct class from Price.Fragments, so
         * instances of the two never compare equal even when their amountFragment values match.
         */
        class Fragments(val amountFragment: AmountFragment) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(amountFragment.marshaller())
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (!(other is Fragments)) {
                    return false
                }
                if (amountFragment != other.amountFragment) {
                    return false
                }
                return true
            }

            /**
             * Returns the fragment's own hash so that hashCode agrees with equals, which compares
             * only amountFragment.
             */
            override fun hashCode(): Int {
                return amountFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(amountFragment=$amountFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Parses in the same way as Price.Fragments: a required AmountFragment read from
                 * the TotalAmount object's own reader.
                 */
                fun fromResponse(reader: ResponseReader): Fragments {
                    val _typename = reader.readFragment<AmountFragment>(RESPONSE_FIELDS[0]) {
                        AmountFragment(it)
                    }!!
                    return Fragments(
                        amountFragment = _typename
                    )
                }
            }
        }
    }
}
//endregion
