/*
 * Defines the applyCoupon GraphQL operation for the Apollo client. An instance carries one
 * ApplyCouponInput, exposes the fixed query text, operation id and name, turns itself into a
 * request body and parses a response into a typed tree. Parsing runs top-down from Data.fromReader
 * through ApplyCoupon and a list of DiscountDetail, then into ErrorDetails or DiscountDetails, the
 * four amount objects, their prices and their currencies. Each nested class keeps a private
 * RESPONSE_FIELDS array that its fromReader and marshaller index by the same positions, so the
 * array order, the readers, the writers and the query text must change together. Required fields
 * end in !!, so a missing one throws NullPointerException during parsing.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import o.ApplyCouponInput
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.hasEnabledCallbacks
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

/**
 * Equality, hashCode and toString of this data class cover only input, because variables is
 * declared in the body and not in the constructor; two queries built from equal inputs compare
 * equal. The first two type arguments make Data both the parsed data and the wrapped result, and
 * onStateChanged.valueOf is the variables type.
 */
data class ApplyCouponQuery(
    val input: ApplyCouponInput
) : Query<ApplyCouponQuery.Data, ApplyCouponQuery.Data, onStateChanged.valueOf> {
    /**
     * Every instance returns the same companion string, so the text is built once when the class
     * loads, not on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the one variables object created with this instance; it keeps no copy of input and
     * reads it again on every call.
     */
    override fun variables(): onStateChanged.valueOf = variables

    /**
     * The name object is shared by all instances and reports "applyCoupon", the same name the
     * query text declares.
     */
    override fun name(): `ComponentActivity$4` = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Each call returns a new `remove` that wraps Data.fromReader. The whole response tree is
     * built from that one entry point, so adding a top-level field means extending Data's
     * RESPONSE_FIELDS and fromReader together.
     */
    override fun responseFieldMapper(): remove<Data> = remove { reader ->
        Data.fromReader(reader)
    }

    /**
     * Returns its argument unchanged, because the wrapped type and the data type are both Data;
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Passes autoPersistQueries false, withQueryDocument true and
     * `ComponentActivity$5`.DEFAULT, the same call the three-argument overload makes with
     * those values.
     */
    override fun composeRequestBody(): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.DEFAULT)

    /**
     * Keeps autoPersistQueries false and withQueryDocument true, like the no-argument overload, so
     * only the scalar adapters differ.
     */
    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)

    /**
     * The only overload that lets a caller choose both flags; the other two fix them at false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: `ComponentActivity$5`
    ): ByteString = OnBackPressedCallback.`$values`(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * All four parse overloads end in the last one. The ByteString forms first wrap the bytes with
     * getStreamMinVolume().Instrument. The forms without adapters supply
     * `ComponentActivity$5`.DEFAULT.
     */
    override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> =
        parse(byteString, `ComponentActivity$5`.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> =
        parse(getStreamMinVolume().Instrument(byteString), scalarTypeAdapters)

    override fun parse(stream: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> =
        parse(stream, `ComponentActivity$5`.DEFAULT)

    /**
     * Final parse step: the stream, this query and the adapters go to
     * addCancellableCallback.`$values`, so adapters chosen by an earlier overload arrive here
     * unchanged.
     */
    override fun parse(stream: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> =
        addCancellableCallback.`$values`(stream, this, scalarTypeAdapters)

    @Transient
    private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
        // A new LinkedHashMap on each call, so a caller can change the result without affecting
        // later calls, and keys keep insertion order. The single key "input" must match the $input
        // variable in QUERY_DOCUMENT and the variableName in Data's RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["input"] = this@ApplyCouponQuery.input
        }

        // Writes the same variable as an object under the key "input" and leaves its fields to
        // ApplyCouponInput's own marshaller, so valueMap and this writer describe one variable in
        // two forms.
        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` =
            `ComponentActivity$NonConfigurationInstances` { writer ->
                writer.writeObject("input", this@ApplyCouponQuery.input.marshaller())
            }
    }

    /**
     * Root of the parsed response. applyCoupon is nullable because its field is declared optional
     * (the fourth forObject argument is true), so a response with a null applyCoupon still parses,
     * into Data(null).
     */
    data class Data(
        val applyCoupon: ApplyCoupon?
    ) : onStateChanged.values {
        override fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                // The safe call hands null to the writer when applyCoupon is absent, matching the
                // optional field.
                writer.Instrument(RESPONSE_FIELDS[0], this@Data.applyCoupon?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds applyCoupon's input argument to the operation variable named
             * input instead of a literal value. Renaming the variable means changing variableName
             * here, the valueMap key and the query text together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("applyCoupon", "applyCoupon", mapOf(
                    "input" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "input"
                    )
                ), true, null)
            )

            /**
             * There is no !! here, so a null object from the reader gives Data(null) instead of an
             * exception, unlike the required fields further down.
             */
            fun fromReader(reader: removeCancellable): Data {
                val applyCoupon = reader.InstrumentAction(RESPONSE_FIELDS[0]) { objectReader ->
                    ApplyCoupon.fromReader(objectReader)
                }
                return Data(applyCoupon)
            }
        }
    }

    /**
     * One applyCoupon result: the GraphQL type name plus a required list of per-product outcomes.
     */
    data class ApplyCoupon(
        val __typename: String,
        val discountDetails: List<DiscountDetail>
    ) {
        /**
         * Writes __typename and then the list, in the same index order that fromReader reads them.
         */
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@ApplyCoupon.__typename)
                // Each list element is written through its own DiscountDetail marshaller, so
                // nested objects are written in the same field order they are read in.
                writer.Instrument(RESPONSE_FIELDS[1], this@ApplyCoupon.discountDetails) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Both fields are required (the fourth argument is false), and their order sets the
             * indexes that marshaller and fromReader use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("discountDetails", "discountDetails", null, false, null)
            )

            fun fromReader(reader: removeCancellable): ApplyCoupon {
                // Throws NullPointerException when the response has no __typename.
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                // The list and each of its items are required
                val discountDetails = reader.values(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { objectReader ->
                        DiscountDetail.fromReader(removeCancellable(objectReader))
                    }
                }!!.map { it!! }
                return ApplyCoupon(__typename, discountDetails)
            }
        }
    }

    /**
     * Outcome for one product. isDiscountApplied is required, while errorDetails and
     * discountDetails are each optional, so either, both or neither may be null after parsing.
     */
    data class DiscountDetail(
        val __typename: String,
        val productId: String,
        val isDiscountApplied: Boolean,
        val errorDetails: ErrorDetails?,
        val discountDetails: DiscountDetails?
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@DiscountDetail.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@DiscountDetail.productId)
                // Index 2 is the forBoolean field, so this call uses a different writer method
                // from the string writes above; reordering the array would pair values with the
                // wrong field kind.
                writer.`$values`(RESPONSE_FIELDS[2], this@DiscountDetail.isDiscountApplied)
                writer.Instrument(RESPONSE_FIELDS[3], this@DiscountDetail.errorDetails?.marshaller())
                writer.Instrument(RESPONSE_FIELDS[4], this@DiscountDetail.discountDetails?.marshaller())
            }
        }

        companion object {
            /**
             * This order fixes positions 0 to 4 for both marshaller and fromReader. The object
             * fields at 3 and 4 are optional, and the rest are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productId", "productId", null, false, null),
                ResponseField.forBoolean("isDiscountApplied", "isDiscountApplied", null, false, null),
                ResponseField.forObject("errorDetails", "errorDetails", null, true, null),
                ResponseField.forObject("discountDetails", "discountDetails", null, true, null)
            )

            /**
             * Reads the five fields by index in array order. The three required ones throw when
             * missing, and the two optional objects stay null.
             */
            fun fromReader(reader: removeCancellable): DiscountDetail {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val productId = reader.`$values`(RESPONSE_FIELDS[1])!!
                // Required Boolean: a missing value throws instead of defaulting to false.
                val isDiscountApplied = reader.InstrumentAction(RESPONSE_FIELDS[2])!!
                // Optional, so there is no !!: an absent errorDetails is stored as null.
                val errorDetails = reader.InstrumentAction(RESPONSE_FIELDS[3]) { objectReader ->
                    ErrorDetails.fromReader(objectReader)
                }
                val discountDetails = reader.InstrumentAction(RESPONSE_FIELDS[4]) { objectReader ->
                    DiscountDetails.fromReader(objectReader)
                }
                return DiscountDetail(__typename, productId, isDiscountApplied, errorDetails, discountDetails)
            }
        }
    }

    /**
     * Error shown for a product. The response keys are MsgTitle and MsgText with a capital M,
     * while the properties are msgTitle and msgText. That mapping lives only in RESPONSE_FIELDS,
     * so the query text and these descriptors must keep the capitalised names.
     */
    data class ErrorDetails(
        val __typename: String,
        val code: String,
        val msgTitle: String,
        val msgText: String
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@ErrorDetails.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@ErrorDetails.code)
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@ErrorDetails.msgTitle)
                writer.InstrumentAction(RESPONSE_FIELDS[3], this@ErrorDetails.msgText)
            }
        }

        companion object {
            /**
             * All four strings are required, so an error object that lacks any one of them makes
             * the whole parse throw NullPointerException.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("MsgTitle", "MsgTitle", null, false, null),
                ResponseField.forString("MsgText", "MsgText", null, false, null)
            )

            fun fromReader(reader: removeCancellable): ErrorDetails {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val code = reader.`$values`(RESPONSE_FIELDS[1])!!
                val msgTitle = reader.`$values`(RESPONSE_FIELDS[2])!!
                val msgText = reader.`$values`(RESPONSE_FIELDS[3])!!
                // Constructor arguments follow the declared property order, not the casing of the
                // response keys.
                return ErrorDetails(__typename, code, msgTitle, msgText)
            }
        }
    }

    /**
     * Price breakdown for a product: actualAmount and totalAmount are required, while
     * initialDiscount and couponDiscount are optional. The marshaller calls marshaller() directly
     * on the required pair and through ?. on the optional pair, matching that split.
     */
    data class DiscountDetails(
        val __typename: String,
        val actualAmount: ActualAmount,
        val initialDiscount: InitialDiscount?,
        val couponDiscount: CouponDiscount?,
        val totalAmount: TotalAmount
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@DiscountDetails.__typename)
                writer.Instrument(RESPONSE_FIELDS[1], this@DiscountDetails.actualAmount.marshaller())
                writer.Instrument(RESPONSE_FIELDS[2], this@DiscountDetails.initialDiscount?.marshaller())
                writer.Instrument(RESPONSE_FIELDS[3], this@DiscountDetails.couponDiscount?.marshaller())
                writer.Instrument(RESPONSE_FIELDS[4], this@DiscountDetails.totalAmount.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("actualAmount", "actualAmount", null, false, null),
                ResponseField.forObject("initialDiscount", "initialDiscount", null, true, null),
                ResponseField.forObject("couponDiscount", "couponDiscount", null, true, null),
                ResponseField.forObject("totalAmount", "totalAmount", null, false, null)
            )

            fun fromReader(reader: removeCancellable): DiscountDetails {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                // The !! after the lambda turns a null actualAmount into NullPointerException, so
                // no breakdown is built without both actualAmount and totalAmount.
                val actualAmount = reader.InstrumentAction(RESPONSE_FIELDS[1]) { objectReader ->
                    ActualAmount.fromReader(objectReader)
                }!!
                // Optional and kept as null when absent; couponDiscount below is handled the same
                // way.
                val initialDiscount = reader.InstrumentAction(RESPONSE_FIELDS[2]) { objectReader ->
                    InitialDiscount.fromReader(objectReader)
                }
                val couponDiscount = reader.InstrumentAction(RESPONSE_FIELDS[3]) { objectReader ->
                    CouponDiscount.fromReader(objectReader)
                }
                val totalAmount = reader.InstrumentAction(RESPONSE_FIELDS[4]) { objectReader ->
                    TotalAmount.fromReader(objectReader)
                }!!
                return DiscountDetails(__typename, actualAmount, initialDiscount, couponDiscount, totalAmount)
            }
        }
    }

    /**
     * value is kept as the String received and is not parsed into a number, so formatting and
     * arithmetic are left to callers; a value such as "12.50" stays exactly that text.
     */
    data class ActualAmount(
        val __typename: String,
        val value: String,
        val currency: Currency
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@ActualAmount.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@ActualAmount.value)
                writer.Instrument(RESPONSE_FIELDS[2], this@ActualAmount.currency.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            fun fromReader(reader: removeCancellable): ActualAmount {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val value = reader.`$values`(RESPONSE_FIELDS[1])!!
                // Currency is required, so its absence throws.
                val currency = reader.InstrumentAction(RESPONSE_FIELDS[2]) { objectReader ->
                    Currency.fromReader(objectReader)
                }!!
                return ActualAmount(__typename, value, currency)
            }
        }
    }

    /**
     * Has the same three fields as Currency1, Currency2 and Currency3 but is a separate type, used
     * only under ActualAmount. Data-class equals checks the class, so a Currency and a Currency1
     * with equal name and symbol are not equal; code that compares currencies across amounts must
     * compare the fields.
     */
    data class Currency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Currency.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Currency.name)
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@Currency.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Currency {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!
                val symbol = reader.`$values`(RESPONSE_FIELDS[2])!!
                return Currency(__typename, name, symbol)
            }
        }
    }

    /**
     * Shares its shape with CouponDiscount and TotalAmount: a required price and info, plus two
     * optional Doubles. Either discount may be null on its own, so callers cannot assume that one
     * of them is set.
     */
    data class InitialDiscount(
        val __typename: String,
        val price: Price,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@InitialDiscount.__typename)
                writer.Instrument(RESPONSE_FIELDS[1], this@InitialDiscount.price.marshaller())
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@InitialDiscount.info)
                // Nullable Doubles are passed as they are, so a null percentageDiscount is written
                // as null, not 0.0.
                writer.InstrumentAction(RESPONSE_FIELDS[3], this@InitialDiscount.percentageDiscount)
                writer.InstrumentAction(RESPONSE_FIELDS[4], this@InitialDiscount.priceDiscount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            fun fromReader(reader: removeCancellable): InitialDiscount {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val price = reader.InstrumentAction(RESPONSE_FIELDS[1]) { objectReader ->
                    Price.fromReader(objectReader)
                }!!
                val info = reader.`$values`(RESPONSE_FIELDS[2])!!
                // No !!, so an absent percentageDiscount stays null instead of becoming 0.0;
                // priceDiscount below behaves the same way.
                val percentageDiscount = reader.Instrument(RESPONSE_FIELDS[3])
                val priceDiscount = reader.Instrument(RESPONSE_FIELDS[4])
                return InitialDiscount(__typename, price, info, percentageDiscount, priceDiscount)
            }
        }
    }

    /**
     * Price under InitialDiscount. Its value is text as received, and its currency uses the
     * Currency1 type.
     */
    data class Price(
        val __typename: String,
        val value: String,
        val currency: Currency1
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Price.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Price.value)
                writer.Instrument(RESPONSE_FIELDS[2], this@Price.currency.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Price {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val value = reader.`$values`(RESPONSE_FIELDS[1])!!
                val currency = reader.InstrumentAction(RESPONSE_FIELDS[2]) { objectReader ->
                    Currency1.fromReader(objectReader)
                }!!
                return Price(__typename, value, currency)
            }
        }
    }

    /**
     * Currency type reached only as InitialDiscount.price.currency.
     */
    data class Currency1(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Currency1.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Currency1.name)
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@Currency1.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Currency1 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!
                val symbol = reader.`$values`(RESPONSE_FIELDS[2])!!
                return Currency1(__typename, name, symbol)
            }
        }
    }

    /**
     * Has the same fields and parsing as InitialDiscount, but its price is Price1 with Currency2,
     * so values of the two classes cannot be used in place of each other.
     */
    data class CouponDiscount(
        val __typename: String,
        val price: Price1,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@CouponDiscount.__typename)
                writer.Instrument(RESPONSE_FIELDS[1], this@CouponDiscount.price.marshaller())
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@CouponDiscount.info)
                writer.InstrumentAction(RESPONSE_FIELDS[3], this@CouponDiscount.percentageDiscount)
                writer.InstrumentAction(RESPONSE_FIELDS[4], this@CouponDiscount.priceDiscount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            /**
             * The price is delegated to Price1.fromReader, which in turn requires a Currency2; a
             * missing currency deep in the tree aborts the whole CouponDiscount.
             */
            fun fromReader(reader: removeCancellable): CouponDiscount {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val price = reader.InstrumentAction(RESPONSE_FIELDS[1]) { objectReader ->
                    Price1.fromReader(objectReader)
                }!!
                val info = reader.`$values`(RESPONSE_FIELDS[2])!!
                val percentageDiscount = reader.Instrument(RESPONSE_FIELDS[3])
                val priceDiscount = reader.Instrument(RESPONSE_FIELDS[4])
                return CouponDiscount(__typename, price, info, percentageDiscount, priceDiscount)
            }
        }
    }

    /**
     * Price under CouponDiscount, paired with Currency2.
     */
    data class Price1(
        val __typename: String,
        val value: String,
        val currency: Currency2
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Price1.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Price1.value)
                writer.Instrument(RESPONSE_FIELDS[2], this@Price1.currency.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Price1 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val value = reader.`$values`(RESPONSE_FIELDS[1])!!
                val currency = reader.InstrumentAction(RESPONSE_FIELDS[2]) { objectReader ->
                    Currency2.fromReader(objectReader)
                }!!
                return Price1(__typename, value, currency)
            }
        }
    }

    /**
     * Currency type reached only as CouponDiscount.price.currency.
     */
    data class Currency2(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Currency2.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Currency2.name)
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@Currency2.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Currency2 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!
                val symbol = reader.`$values`(RESPONSE_FIELDS[2])!!
                return Currency2(__typename, name, symbol)
            }
        }
    }

    /**
     * Third class with the discount shape, reached through the required
     * DiscountDetails.totalAmount; its price uses Price2 and Currency3.
     */
    data class TotalAmount(
        val __typename: String,
        val price: Price2,
        val info: String,
        val percentageDiscount: Double?,
        val priceDiscount: Double?
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@TotalAmount.__typename)
                writer.Instrument(RESPONSE_FIELDS[1], this@TotalAmount.price.marshaller())
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@TotalAmount.info)
                writer.InstrumentAction(RESPONSE_FIELDS[3], this@TotalAmount.percentageDiscount)
                writer.InstrumentAction(RESPONSE_FIELDS[4], this@TotalAmount.priceDiscount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("info", "info", null, false, null),
                ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
                ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null)
            )

            /**
             * Like CouponDiscount, a missing price or a missing currency inside Price2 makes this
             * whole object, and the breakdown holding it, fail to parse.
             */
            fun fromReader(reader: removeCancellable): TotalAmount {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val price = reader.InstrumentAction(RESPONSE_FIELDS[1]) { objectReader ->
                    Price2.fromReader(objectReader)
                }!!
                val info = reader.`$values`(RESPONSE_FIELDS[2])!!
                val percentageDiscount = reader.Instrument(RESPONSE_FIELDS[3])
                val priceDiscount = reader.Instrument(RESPONSE_FIELDS[4])
                return TotalAmount(__typename, price, info, percentageDiscount, priceDiscount)
            }
        }
    }

    /**
     * Price under TotalAmount, paired with Currency3.
     */
    data class Price2(
        val __typename: String,
        val value: String,
        val currency: Currency3
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Price2.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Price2.value)
                writer.Instrument(RESPONSE_FIELDS[2], this@Price2.currency.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null),
                ResponseField.forObject("currency", "currency", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Price2 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val value = reader.`$values`(RESPONSE_FIELDS[1])!!
                val currency = reader.InstrumentAction(RESPONSE_FIELDS[2]) { objectReader ->
                    Currency3.fromReader(objectReader)
                }!!
                return Price2(__typename, value, currency)
            }
        }
    }

    /**
     * Currency type reached only as TotalAmount.price.currency.
     */
    data class Currency3(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): isEnabled = object : isEnabled {
            override fun marshal(writer: hasEnabledCallbacks) {
                writer.InstrumentAction(RESPONSE_FIELDS[0], this@Currency3.__typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], this@Currency3.name)
                writer.InstrumentAction(RESPONSE_FIELDS[2], this@Currency3.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun fromReader(reader: removeCancellable): Currency3 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!
                val symbol = reader.`$values`(RESPONSE_FIELDS[2])!!
                return Currency3(__typename, name, symbol)
            }
        }
    }


    /** Objects of the payment response that are read only by their type name. */
    data class DiscountInfo(val __typename: String) {
        companion object {
            /**
             * The companion's invoke lets DiscountInfo(reader) read like a constructor call. It
             * takes Apollo's ResponseReader directly, reads only the shared TYPENAME field and
             * throws if that field is null.
             */
            operator fun invoke(reader: ResponseReader): DiscountInfo = DiscountInfo(reader.readString(TYPENAME)!!)
        }
    }

    data class InitSettings(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): InitSettings = InitSettings(reader.readString(TYPENAME)!!)
        }
    }

    data class InitSettingsResponse(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): InitSettingsResponse = InitSettingsResponse(reader.readString(TYPENAME)!!)
        }
    }

    data class InstrumentInfo(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): InstrumentInfo = InstrumentInfo(reader.readString(TYPENAME)!!)
        }
    }

    data class InstrumentResponse(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): InstrumentResponse = InstrumentResponse(reader.readString(TYPENAME)!!)
        }
    }

    data class Price2Currency(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): Price2Currency = Price2Currency(reader.readString(TYPENAME)!!)
        }
    }

    data class PriceCurrency(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): PriceCurrency = PriceCurrency(reader.readString(TYPENAME)!!)
        }
    }

    data class Settings(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): Settings = Settings(reader.readString(TYPENAME)!!)
        }
    }

    data class SignupInfo(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): SignupInfo = SignupInfo(reader.readString(TYPENAME)!!)
        }
    }

    data class Signup(val __typename: String) {
        companion object {
            operator fun invoke(reader: ResponseReader): Signup = Signup(reader.readString(TYPENAME)!!)
        }
    }

    data class CartItem(val __typename: String) {
        /**
         * CartItem is the only type-name-only class with a marshaller, and it writes __typename
         * with the same shared TYPENAME descriptor it reads with.
         */
        fun marshaller(): isEnabled = isEnabled { it.InstrumentAction(TYPENAME, __typename) }

        companion object {
            operator fun invoke(reader: ResponseReader): CartItem = CartItem(reader.readString(TYPENAME)!!)
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance, whatever the input holds.
         */
        const val OPERATION_ID: String =
            "98f083ff46c8f9da2df6c8698cbbf91b772f1f2f73c6ebe00911f13dc9fc9a66"

        /**
         * Built once, when the companion is initialised, by passing the literal text through
         * handleOnBackPressed.`$values`. Every selected field and its nesting must line up with
         * the RESPONSE_FIELDS arrays. For example, errorDetails selects MsgTitle and MsgText, and
         * each of initialDiscount, couponDiscount and totalAmount selects price with value and
         * currency, then info, percentageDiscount and priceDiscount.
         */
        val QUERY_DOCUMENT: String =
            handleOnBackPressed.`$values`("query applyCoupon(\$input: ApplyCouponInput!) {\n  applyCoupon(input: \$input) {\n    __typename\n    discountDetails {\n      __typename\n      productId\n      isDiscountApplied\n      errorDetails {\n        __typename\n        code\n        MsgTitle\n        MsgText\n      }\n      discountDetails {\n        __typename\n        actualAmount {\n          __typename\n          value\n          currency {\n            __typename\n            name\n            symbol\n          }\n        }\n        initialDiscount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n        couponDiscount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n        totalAmount {\n          __typename\n          price {\n            __typename\n            value\n            currency {\n              __typename\n              name\n              symbol\n            }\n          }\n          info\n          percentageDiscount\n          priceDiscount\n        }\n      }\n    }\n  }\n}")

        /**
         * An anonymous `ComponentActivity$4` whose name() returns the operation name written after
         * the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name(): String = "applyCoupon"
        }
    }
}

/**
 * File-private descriptor for a required __typename string, shared by the type-name-only classes
 * and by CartItem.marshaller. ApplyCoupon and the other parsed classes declare their own
 * __typename entry in RESPONSE_FIELDS instead.
 */
private val TYPENAME: ResponseField = ResponseField.forString("__typename", "__typename", null, false, null)
