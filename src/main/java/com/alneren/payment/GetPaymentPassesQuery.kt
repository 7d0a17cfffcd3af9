/*
 * Describes one GraphQL query for the Apollo client. The data class holds the four variables,
 * variables exposes them as a value map and as a request marshaller, and composeRequestBody builds
 * the body from them and the query document. Parsing goes through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data, then PaymentPasses, then each PaymentPass and its
 * Benefits; every class reads its fields by index from its own FIELDS table, and each marshaller
 * writes them back in the same order. The data classes after Benefit are plain holders that this
 * parse never builds.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alneren.payment.type.PaymentEntityType
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentSources
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** The passes on sale for one entity (a match), with each pass's price and benefits. */
data class GetPaymentPassesQuery(
    val entityId: String,
    val entityType: PaymentEntityType,
    val source: PaymentSources,
    val passTypes: Input<List<PaymentPassType>>
) : Query<GetPaymentPassesQuery.Data, GetPaymentPassesQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        // A LinkedHashMap keeps insertion order, so the map lists entityId, entityType, source
        // and, when present, passTypes.
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            this["entityId"] = entityId
            this["entityType"] = entityType
            this["source"] = source
            // The key is added only for a non-null value. An undefined input and one defined as
            // null therefore both leave it out here, though the marshaller below tells them apart.
            passTypes.value?.let { this["passTypes"] = it }
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("entityId", entityId)
                // Enum variables are sent as their rawValue strings.
                writer.writeString("entityType", entityType.rawValue)
                writer.writeString("source", source.rawValue)
                // There are three cases. An undefined Input, e.g. Input.absent(), writes nothing,
                // so the variable is missing from the request. A defined null writes an explicit
                // null. A defined list writes each type's rawValue in order.
                if (passTypes.defined) {
                    val types = passTypes.value
                    if (types == null) writer.writeString("passTypes", null)
                    else writer.writeList("passTypes") { item -> types.forEach { item.writeString(it.rawValue) } }
                }
            }
        }
    }

    /**
     * OPERATION_ID is the same text that name() returns.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Every parse overload ends here: a ByteString is first copied into a Buffer, and an overload
     * without adapters uses ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so on this path and the
     * no-argument one the query text is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(val paymentPasses: PaymentPasses) : Operation.Data {
        // paymentPasses is declared non-optional in FIELDS, and the !! makes a response where it
        // is missing or null throw while parsing.
        constructor(reader: ResponseReader) : this(reader.readObject(FIELDS[0]) { PaymentPasses(it) }!!)

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], paymentPasses.marshaller())
        }

        companion object {
            /**
             * Each argument maps to a variable name rather than a value, so the one entry serves
             * every set of variables; the false marks the field as not optional.
             */
            private val FIELDS = arrayOf(ResponseField.forObject("paymentPasses", "paymentPasses", mapOf(
                "entityId" to mapOf("kind" to "Variable", "variableName" to "entityId"),
                "entityType" to mapOf("kind" to "Variable", "variableName" to "entityType"),
                "source" to mapOf("kind" to "Variable", "variableName" to "source"),
                "passTypes" to mapOf("kind" to "Variable", "variableName" to "passTypes")), false, null))
        }
    }

    data class PaymentPasses(val passes: List<PaymentPass>) {
        /**
         * The outer !! rejects a missing list and map { it!! } rejects a null item, so passes
         * never holds null.
         */
        constructor(reader: ResponseReader) : this(reader.readList(FIELDS[0]) { item ->
            item.readObject { PaymentPass(it) }
        }!!.map { it!! })

        /**
         * value?.forEach writes no items for a null list. passes is non-null, so every pass is
         * written, in order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], passes) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forList("passes", "passes", null, false, null))
        }
    }

    /** One pass: its price is in the currency's smallest whole unit, e.g. 49 for Rs 49. */
    data class PaymentPass(
        val id: String,
        val title: String,
        val subtitle: String?,
        val type: PaymentPassType,
        val source: String?,
        val price: Int,
        val currencyCode: String,
        val currencySymbol: String,
        val benefits: List<Benefit>
    ) {
        /**
         * Values are read in FIELDS order, which is also the constructor's parameter order.
         * subtitle and source skip the !! because their FIELDS entries are the only optional ones.
         * type arrives as a string and is turned into an enum by PaymentPassType.safeValueOf.
         */
        constructor(reader: ResponseReader) : this(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])!!,
            reader.readString(FIELDS[2]),
            PaymentPassType.safeValueOf(reader.readString(FIELDS[3])!!),
            reader.readString(FIELDS[4]),
            reader.readInt(FIELDS[5])!!,
            reader.readString(FIELDS[6])!!,
            reader.readString(FIELDS[7])!!,
            reader.readList(FIELDS[8]) { item -> item.readObject { Benefit(it) } }!!.map { it!! })

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], id)
            writer.writeString(FIELDS[1], title)
            writer.writeString(FIELDS[2], subtitle)
            writer.writeString(FIELDS[3], type.rawValue)
            writer.writeString(FIELDS[4], source)
            // price is written back as the same Int it was read as, with no unit change: 49 read
            // stays 49.
            writer.writeInt(FIELDS[5], price)
            writer.writeString(FIELDS[6], currencyCode)
            writer.writeString(FIELDS[7], currencySymbol)
            writer.writeList(FIELDS[8], benefits) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * Entry i here is read into parameter i of the constructor above, so reordering one
             * without the other would put values into the wrong properties.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("subtitle", "subtitle", null, true, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("source", "source", null, true, null),
                ResponseField.forInt("price", "price", null, false, null),
                ResponseField.forString("currencyCode", "currencyCode", null, false, null),
                ResponseField.forString("currencySymbol", "currencySymbol", null, false, null),
                ResponseField.forList("benefits", "benefits", null, false, null))
        }
    }

    data class Benefit(val id: String, val name: String) {
        /**
         * Both fields are required, so a null id or name throws while parsing.
         */
        constructor(reader: ResponseReader) : this(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], id)
            writer.writeString(FIELDS[1], name)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null))
        }
    }

    /**
     * A pass on offer: either a single pass or a bundle of items; as the passes list shows it,
     * either a product of its own (singleProduct) or a group of products to pick from.
     */
    data class Pass(
        @get:JvmName("single") val single: Single?,
        @get:JvmName("bundle") val bundle: Bundle?,
        val productGroup: ProductGroup? = null,
        val singleProduct: SingleProduct? = null
    )

    /** The products sold under one pass; the one whose isDefault is true starts selected. */
    data class ProductGroup(val id: String, val products: List<Product>)

    /**
     * Unlike SingleProduct, a Product has an offerId and an optional type but no separate pass id.
     */
    data class Product(
        val productId: String,
        val offerId: String,
        val title: String,
        val subtitle: String?,
        val description: String?,
        val isDefault: Boolean?,
        val type: PaymentPassType?,
        val plan: Plan
    )

    /** A pass's own product: its id is the pass's, productId the product's. */
    data class SingleProduct(
        val id: String,
        val productId: String,
        val title: String,
        val subtitle: String?,
        val description: String?,
        val isDefault: Boolean?,
        val plan: Plan
    )

    /**
     * Plan and Fragments only wrap one PlanDetails, so code reaches it as
     * plan.fragments.planDetails.
     */
    data class Plan(val fragments: Fragments)

    data class Fragments(val planDetails: app.PlanDetails)

    data class Single(@get:JvmName("id") val id: String, @get:JvmName("title") val title: String)

    data class Bundle(@get:JvmName("name") val name: String, @get:JvmName("items") val items: List<Item>)

    data class Item(@get:JvmName("id") val id: String, @get:JvmName("label") val label: String?)

    companion object {
        /**
         * const makes OPERATION_ID a compile-time constant, readable from Java as a static field.
         */
        const val OPERATION_ID = "getPaymentPasses"
        /**
         * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather
         * than string templates. The selection must ask for the same field names the FIELDS tables
         * read, since a reader finds only what the query requested. passTypes is the only variable
         * without a ! in its type, which matches its Input wrapper.
         */
        private val QUERY_DOCUMENT = "query getPaymentPasses(\$entityId: String!, \$entityType: PaymentEntityType!, " +
            "\$source: PaymentSources!, \$passTypes: [PaymentPassType!]) { paymentPasses(entityId: \$entityId, " +
            "entityType: \$entityType, source: \$source, passTypes: \$passTypes) { passes { id title subtitle type " +
            "source price currencyCode currencySymbol benefits { id name } } } }"
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "getPaymentPasses"
        }
    }
}
