/*
 * Defines a GraphQL query that fetches one page of orders, selected by the page number it is built
 * with, and turns the response into typed data. Its variables supply that page number, and every
 * composeRequestBody overload ends in OperationRequestComposer. Every parse overload ends in
 * parse(BufferedSource, ScalarTypeAdapters), which hands the stream to OperationResponseParser
 * with this query. Reading goes from ResponseMapper to Data, then Orders, then each Edge and
 * PageInfo, each taking fields by position in its own RESPONSE_FIELDS array. Each marshaller
 * writes the fields back at the same positions, and Data.ordersPage turns the edges into Order
 * rows.
 */
package com.alneren.payment

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alneren.payment.type.OrderStatus
import java.io.IOException
import kotlin.math.sign
import o.ApolloResponse
import o.BufferedSource
import o.ByteStringSourceFactory
import o.InputFieldMarshaller
import o.InputFieldWriter
import o.Operation
import o.OperationName
import o.OperationRequestComposer
import o.OperationResponseParser
import o.QueryDocumentDecoder
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseWriter
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy use only page, so two queries for the same page are
 * equal whatever their variables object holds.
 */
data class GetOrdersQuery(val page: Int) : Query<GetOrdersQuery.Data, GetOrdersQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * The variables object is built from page and marked transient, so Java serialization skips
     * it; its methods read page from the enclosing query each time they are called.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order; the single "page" entry matches the $page variable
        // the query document declares.
        override fun valueMap(): Map<String, Any> {
            return LinkedHashMap<String, Any>().apply {
                this["page"] = this@GetOrdersQuery.page
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Written as an Int under "page", matching the Int! type the document gives
                    // $page, so page is always sent.
                    writer.writeInt("page", page)
                }
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns data unchanged, so the raw and wrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Passes false for autoPersist and true for withQueryDocument, so this body carries the full
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Falls back to the default scalar adapters, then follows the same path as the overload above.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Each call gives a new ResponseMapper, which reads the whole tree through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    /**
     * Wraps the bytes in a source and parses them through the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(ByteStringSourceFactory().open(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(request: BufferedSource): ApolloResponse<Data> {
        val index = -1939555369 - (Process.myTid() shr 22)
        val firstChar = 1006073836 - KeyEvent.getModifierMetaStateMask().toByte()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val delta = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toShort()
        val lengthOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 62
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decode(index, firstChar, delta, lengthOffset, (-14 - packedPositionForGroup.sign).toByte()).intern()
        // The response comes only from the two-argument overload, called with the default scalar
        // adapters.
        return parse(request, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(request: BufferedSource, adapters: ScalarTypeAdapters): ApolloResponse<Data> {
        val index = TextUtils.indexOf("", '0') - 1939555368
        val firstChar = 1006073836 - TextUtils.lastIndexOf("", '0')
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decode(
            index, firstChar, (-1 - packedPositionForChild.sign).toShort(), -61 - globalActionKeyTimeout.sign,
            (-15 - TextUtils.lastIndexOf("", '0')).toByte()
        ).intern()
        // The parser reads the stream with this query's responseFieldMapper and the given
        // adapters, so custom scalars map through adapters.
        return OperationResponseParser.parse(request, this, adapters)
    }

    data class Data(val orders: Orders) : Operation.Data {
        /** The page as the order list reads it: each row as an Order under its order id. */
        val ordersPage: OrdersPage
            get() = OrdersPage(orders.edges.map {
                Order(it.orderId, it.orderId, it.productId, it.productName, it.productType, it.orderDate,
                    it.paymentMethod, it.orderStatus, it.invoiceLink)
            })

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Position 0 of RESPONSE_FIELDS is the orders field, the only top-level field.
                    writer.writeObject(RESPONSE_FIELDS.get(0), orders.marshaller())
                }
            }
        }

        companion object {
            /**
             * The orders field passes its page argument as a reference to the "page" variable, not
             * as a fixed value, and is marked non-nullable.
             */
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forObject(
                    "orders", "orders", mapOf(
                        "page" to mapOf(
                            "kind" to "Variable", "variableName" to "page"
                        )
                    ), false, null
                )
            )

            /**
             * If the response has no orders object, readObject yields null and the !! throws, so a
             * Data always holds orders.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(orders = reader.readObject(RESPONSE_FIELDS.get(0)) {
                    Orders.invoke(it)
                }!!)
            }
        }
    }

    /**
     * Field positions are 0 for __typename, 1 for edges and 2 for pageInfo; invoke and marshaller
     * both index by them, so reordering the array shifts both.
     */
    data class Orders(
        val __typename: String, val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    // A null list writes no items; otherwise each Edge is written as an object
                    // through its own marshaller, in list order.
                    writer.writeList(RESPONSE_FIELDS.get(1), edges) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                    }
                    writer.writeObject(RESPONSE_FIELDS.get(2), pageInfo.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList(
                    "edges", "edges", null, false, null
                ), ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Orders {
                return Orders(
                    __typename = reader.readString(RESPONSE_FIELDS.get(0))!!, edges = reader.readList(RESPONSE_FIELDS.get(1)) {
                        it.readObject { reader ->
                            Edge.invoke(reader)
                        }
                    }!!.map { it!! }, pageInfo = reader.readObject(RESPONSE_FIELDS.get(2)) {
                        PageInfo.invoke(it)
                    }!!)
            }
        }
    }

    /**
     * Nine fields at positions 0 to 8; only invoiceLink, at position 8, is declared nullable, and
     * every other read fails on a missing value.
     */
    data class Edge(
        val __typename: String,
        val orderId: String,
        val productId: String,
        val productName: String,
        val productType: String,
        val orderDate: String,
        val paymentMethod: String,
        val orderStatus: OrderStatus,
        val invoiceLink: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), orderId)
                    writer.writeString(RESPONSE_FIELDS.get(2), productId)
                    writer.writeString(RESPONSE_FIELDS.get(3), productName)
                    writer.writeString(RESPONSE_FIELDS.get(4), productType)
                    writer.writeString(RESPONSE_FIELDS.get(5), orderDate)
                    writer.writeString(RESPONSE_FIELDS.get(6), paymentMethod)
                    // The enum goes out as its rawValue string, the same form that is read back
                    // through safeValueOf.
                    writer.writeString(RESPONSE_FIELDS.get(7), orderStatus.rawValue)
                    writer.writeString(RESPONSE_FIELDS.get(8), invoiceLink)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "orderId", "orderId", null, false, null
                ), ResponseField.forString("productId", "productId", null, false, null), ResponseField.forString(
                    "productName", "productName", null, false, null
                ), ResponseField.forString("productType", "productType", null, false, null), ResponseField.forString(
                    "orderDate", "orderDate", null, false, null
                ), ResponseField.forString("paymentMethod", "paymentMethod", null, false, null), ResponseField.forEnum(
                    "orderStatus", "orderStatus", null, false, null
                ), ResponseField.forString("invoiceLink", "invoiceLink", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS.get(0))!!,
                    orderId = reader.readString(RESPONSE_FIELDS.get(1))!!,
                    productId = reader.readString(RESPONSE_FIELDS.get(2))!!,
                    productName = reader.readString(RESPONSE_FIELDS.get(3))!!,
                    productType = reader.readString(RESPONSE_FIELDS.get(4))!!,
                    orderDate = reader.readString(RESPONSE_FIELDS.get(5))!!,
                    paymentMethod = reader.readString(RESPONSE_FIELDS.get(6))!!,
                    orderStatus = reader.readString(RESPONSE_FIELDS.get(7))!!.let {
                        OrderStatus.safeValueOf(it)
                    },
                    invoiceLink = reader.readString(RESPONSE_FIELDS.get(8))
                )
            }
        }
    }

    /**
     * An order as the pass list holds it: an order row's fields under the row's id. The list's
     * loading row is an Order whose id is "loader".
     */
    data class Order(
        val id: String,
        val orderId: String,
        val productId: String,
        val productName: String,
        val productType: String,
        val orderDate: String,
        val paymentMethod: String,
        val orderStatus: OrderStatus,
        val invoiceLink: String?
    )

    /** One page of the user's orders. */
    data class OrdersPage(val orders: List<Order>?)

    /** An order as its payment status row shows it. */
    data class OrderItem(
        val productType: String,
        val detailText: String,
        val statusText: String,
        val orderStatus: OrderStatus
    )

    /**
     * previous and next are nullable, so a page with no neighbour on one side reads and writes
     * null there.
     */
    data class PageInfo(
        val __typename: String,
        val previous: Int?,
        val next: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    // writeInt takes the nullable value as it is, so a null neighbour is written
                    // as null.
                    writer.writeInt(RESPONSE_FIELDS.get(1), previous)
                    writer.writeInt(RESPONSE_FIELDS.get(2), next)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("previous", "previous", null, true, null),
                ResponseField.forInt("next", "next", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(
                    __typename = reader.readString(RESPONSE_FIELDS.get(0))!!,
                    previous = reader.readInt(RESPONSE_FIELDS.get(1)),
                    next = reader.readInt(RESPONSE_FIELDS.get(2))
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID = "9544363166f232f14c90399821f24abf3e2848f4509fc47259918ec805a60a49"
        /**
         * In the raw string, ${'$'} yields a literal dollar sign and trimMargin strips each line's
         * indent up to the bar; the result goes through QueryDocumentDecoder once, when the
         * companion is initialised.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentDecoder.decode(
            """
    |query getOrders(${'$'}page: Int!) {
    |  orders(page:${'$'}page) {
    |    __typename
    |    edges {
    |      __typename
    |      orderId
    |      productId
    |      productName
    |      productType
    |      orderDate
    |      paymentMethod
    |      orderStatus
    |      invoiceLink
    |    }
    |    pageInfo {
    |      __typename
    |      previous
    |      next
    |    }
    |  }
    |}
    """.trimMargin()
        )

        /**
         * The name matches the operation name declared in the query document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getOrders"
            }
        }


        /**
         * These fields are shared by every call to decode and changed during it, so decode reads
         * and writes them only while holding DecoderLock.
         */
        private var byteTable: ByteArray? = byteArrayOf(-55, -16, 3, 15, -12, 14)

        private var shortTable: ShortArray? = null

        private var count: Int = 0

        private var offset: Int = 1939555369

        private var seed: Int = 61

        private var key: Int = -1006073722

        private val DecoderLock = Any()

        private var previous: Char = 0.toChar()

        private var current: Char = 0.toChar()

        private var pos: Int = 0

        // Rebuilds a string from the encoded table, walking it backwards from the computed position
        private fun decode(index: Int, firstChar: Int, delta: Short, lengthOffset: Int, mask: Byte): String {
            // Holding the lock keeps concurrent callers from mixing pos, count, previous and
            // current.
            synchronized(DecoderLock) {
                var tableIndex = index
                var firstCode = firstChar
                var step = delta
                var length = lengthOffset
                var xorMask = mask

                val builder = StringBuilder()

                // The length argument is shifted by seed; a result of exactly -1 means the length
                // is read from the table instead, for example lengthOffset -62 plus seed 61.
                length = (length + seed)

                val lengthFromTable = length == -1

                // The length byte sits at tableIndex plus offset and is shifted by seed and
                // truncated to a byte, or to a short in the short table.
                if (lengthFromTable) length = if (byteTable != null) {
                    (byteTable!![tableIndex + offset] + seed).toByte().toInt()
                } else {
                    (shortTable!![tableIndex + offset] + seed).toShort().toInt()
                }

                // A length of zero or less skips the loop and returns an empty string.
                if (length > 0) {
                    // pos starts near the end of the string's entries and only decreases, so
                    // entries are read backwards; the extra 1 steps past the length entry when the
                    // length came from the table.
                    pos = length + offset + tableIndex + (if (lengthFromTable) 1 else 0) - 2

                    // The first character is not read from the table; it is firstCode plus key,
                    // taken as a char.
                    current = (firstCode + key).toChar()
                    builder.append(current)

                    previous = current

                    count = 1

                    while (count < length) {
                        if (byteTable != null) {
                            // Each character is the table entry plus step, truncated, XORed with
                            // the mask, then added to the previous character's code, so a wrong
                            // value at one step changes every later character.
                            current = (((byteTable!![pos--] + step).toByte().toInt() xor xorMask.toInt()) + previous.toInt()).toChar()
                        } else {
                            current = (((shortTable!![pos--] + step).toShort().toInt() xor xorMask.toInt()) + previous.toInt()).toChar()
                        }

                        builder.append(current)

                        previous = current
                        count++
                    }
                }

                return builder.toString()
            }
        }
    }
}
