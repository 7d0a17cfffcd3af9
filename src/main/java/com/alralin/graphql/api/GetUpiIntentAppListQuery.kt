/*
 * Defines one Apollo GraphQL query that sends five values as arguments of the upiIntentApps field
 * and turns the JSON reply into nested immutable models. The outer class supplies the minified
 * query text, the operation name and the variables. Its composeRequestBody overloads all delegate
 * to OperationRequestBodyComposer, and its parse overloads all end in
 * SimpleOperationResponseParser, which builds the root through responseFieldMapper. Parsing
 * descends Data to UpiIntentApp to Health to Icon through each companion's invoke. Each model's
 * marshaller writes the same fields back in the same order, and each class's RESPONSE_FIELDS array
 * holds the field names and nullability used for both reading and writing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import o.OperationName
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.Response
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The five constructor properties are the query variables, so generated equality and copy only
 * consider them, not the variables object declared in the body.
 */
data class GetUpiIntentAppListQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String
) : Query<GetUpiIntentAppListQuery.Data, GetUpiIntentAppListQuery.Data, Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's data type and wrapped type are both Data, so the parsed result is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The parser calls this mapper for the root object, and Data.invoke then reads every nested
     * level from the same reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * These two overloads pass withoutAutoPersistedQueryExtensions as false and autoPersistQueries
     * as true, following the parameter order of the three-argument overload below. The no-argument
     * form also uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        withoutAutoPersistedQueryExtensions: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withoutAutoPersistedQueryExtensions,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the single Variables instance created at construction, not a fresh object per call.
     */
    override fun variables(): Variables {
        return variables
    }

    /**
     * Transient keeps this anonymous object out of Java serialization. Because it is initialized
     * after the constructor properties, the properties it reads are already set.
     */
    @Transient
    private val variables: Variables = object : Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists the variables in the same
            // order the marshaller below writes them.
            val result = LinkedHashMap<String, Any?>()
            result.put("merchantKey", merchantKey)
            result.put("accountKey", accountKey)
            result.put("customer", customer)
            result.put("base64Request", base64Request)
            result.put("checksum", checksum)
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                // The customer value is written as a nested input object by the marshaller that
                // Customer supplies. The other four values are plain strings.
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("base64Request", base64Request)
                writer.writeString("checksum", checksum)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Wrapping the bytes in a Buffer turns them into a BufferedSource, so this overload reuses
        // the source-based path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Every parse overload arrives here. Any IOException raised while reading the source
        // propagates to the caller because of the Throws declarations.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    data class Icon(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Fields are written by index into RESPONSE_FIELDS, so the order here must match that
         * array. The nullable height, width and type may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
                writer.writeInt(RESPONSE_FIELDS[2], height)
                writer.writeInt(RESPONSE_FIELDS[3], width)
                writer.writeString(RESPONSE_FIELDS[4], type)
            }
        }

        override fun toString(): String {
            var text = "Icon(__typename=" + __typename + ", src=" + src + ", height=" + height + ", width="
            val iconType = type
            return text + width + ", type=" + iconType + ")"
        }

        /**
         * Each step multiplies by 31 and adds the next field's hash, with null fields adding 0.
         * The fields are the same ones compared in equals, so equal icons hash equally.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + src.hashCode()
            result = result * 31 + (height?.hashCode() ?: 0)
            result = result * 31 + (width?.hashCode() ?: 0)
            return result * 31 + (type?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (__typename != other.__typename) return false
            if (src != other.src) return false
            if (height != other.height) return false
            if (width != other.width) return false
            if (type != other.type) return false
            return true
        }

        companion object {
            /**
             * The fourth argument of each factory marks the field as optional. Here only
             * __typename and src are required, which matches the non-null properties and the
             * double-bang reads in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null), ResponseField.forInt("height", "height", null, true, null), ResponseField.forInt("width", "width", null, true, null), ResponseField.forString("type", "type", null, true, null))
            operator fun invoke(responseReader: ResponseReader): Icon {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])
                // A missing __typename or src makes the double-bang throw NullPointerException
                // during parsing. The missing optional height, width and type simply become null.
                return Icon(__typename!!, responseReader.readString(RESPONSE_FIELDS[1])!!, responseReader.readInt(RESPONSE_FIELDS[2]), responseReader.readInt(RESPONSE_FIELDS[3]), responseReader.readString(RESPONSE_FIELDS[4]))
            }
        }
    }

    data class Health(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
                // An absent icon passes a null marshaller, so the icon field is written as null
                // rather than skipped.
                writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], textColor)
                writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
            }
        }

        override fun toString(): String {
            var text = "Health(__typename=" + __typename + ", message=" + message + ", disablePayment=" + disablePayment
            val healthIcon = icon
            text += ", icon=" + healthIcon + ", textColor=" + textColor
            val background = backgroundColor
            return "$text, backgroundColor=$background)"
        }

        /**
         * Uses the same 31-based scheme as Icon. The icon contributes its own hashCode, so nested
         * differences change this result too.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + (disablePayment?.hashCode() ?: 0)
            result = result * 31 + (icon?.hashCode() ?: 0)
            result = result * 31 + textColor.hashCode()
            return result * 31 + backgroundColor.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Health) return false
            if (__typename != other.__typename) return false
            if (message != other.message) return false
            if (disablePayment != other.disablePayment) return false
            if (icon != other.icon) return false
            if (textColor != other.textColor) return false
            if (backgroundColor != other.backgroundColor) return false
            return true
        }

        companion object {
            /**
             * The icon entry is an optional object field and the colour fields are required
             * strings. This is why icon is nullable while textColor and backgroundColor use
             * double-bang reads.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null), ResponseField.forObject("icon", "icon", null, true, null), ResponseField.forString("textColor", "textColor", null, false, null), ResponseField.forString("backgroundColor", "backgroundColor", null, false, null))
            operator fun invoke(responseReader: ResponseReader): Health {
                // The readObject lambda receives a reader scoped to the nested icon object and
                // builds the Icon from it. A null icon field yields null without calling the
                // lambda.
                return Health(__typename = responseReader.readString(RESPONSE_FIELDS[0])!!, message = responseReader.readString(RESPONSE_FIELDS[1])!!, disablePayment = responseReader.readBoolean(RESPONSE_FIELDS[2]), icon = responseReader.readObject(RESPONSE_FIELDS[3]) { responseReader ->
                    Icon.invoke(responseReader)
                }, textColor = responseReader.readString(RESPONSE_FIELDS[4])!!, backgroundColor = responseReader.readString(RESPONSE_FIELDS[5])!!)
            }
        }
    }

    data class UpiIntentApp(
        val __typename: String,
        val isBlacklisted: Boolean,
        val name: String,
        val health: Health?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // isBlacklisted is non-null, so a concrete true or false is always written.
                writer.writeBoolean(RESPONSE_FIELDS[1], isBlacklisted)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeObject(RESPONSE_FIELDS[3], health?.marshaller())
            }
        }

        override fun toString(): String {
            var text = "UpiIntentApp(__typename=" + __typename + ", isBlacklisted="
            val appName = name
            return "$text$isBlacklisted, name=$appName, health=" + health + ")"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (if (isBlacklisted) 1 else 0)
            result = result * 31 + name.hashCode()
            // The Boolean adds 1 or 0 before two more multiplications by 31. For example, two apps
            // that differ only in isBlacklisted differ by 961 in the result, modulo Int overflow.
            return result * 31 + if (health != null) health.hashCode() else 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpiIntentApp) return false
            if (__typename != other.__typename) return false
            if (isBlacklisted != other.isBlacklisted) return false
            if (name != other.name) return false
            if (health != other.health) return false
            return true
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isBlacklisted", "isBlacklisted", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forObject("health", "health", null, true, null))
            operator fun invoke(it: ResponseReader): UpiIntentApp {
                // isBlacklisted is declared required, so a missing value throws on the double-bang
                // just like a missing name or __typename. The health object stays optional.
                return UpiIntentApp(__typename = it.readString(RESPONSE_FIELDS[0])!!, isBlacklisted = it.readBoolean(RESPONSE_FIELDS[1])!!, name = it.readString(RESPONSE_FIELDS[2])!!, health = it.readObject(RESPONSE_FIELDS[3]) { it ->
                    Health.invoke(it)
                })
            }
        }
    }

    /**
     * Both the list and each of its elements may be null, so an app entry the server returns as
     * null is kept as a null slot rather than dropped.
     */
    data class Data(val upiIntentApps: List<UpiIntentApp?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], upiIntentApps) { items, listItemWriter ->
                    if (items != null) {
                        for (app in items) {
                            listItemWriter.writeObject(app?.marshaller())
                        }
                    }
                }
            }
        }

        override fun toString(): String {
            return "Data(upiIntentApps=" + upiIntentApps + ")"
        }

        override fun hashCode(): Int {
            // A null list hashes to 0. Otherwise the hash is the list's own element-wise hash.
            return upiIntentApps?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (upiIntentApps != other.upiIntentApps) return false
            return true
        }

        companion object {
            /**
             * Each argument entry is a map of kind Variable with a variableName. This tells Apollo
             * to take the upiIntentApps arguments from the operation's variables, with the same
             * five names as in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forList("upiIntentApps", "upiIntentApps", mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), true, null))
            operator fun invoke(responseReader: ResponseReader): Data {
                // readList visits each element, and readObject builds an UpiIntentApp from a
                // reader scoped to that element.
                return Data(responseReader.readList(RESPONSE_FIELDS[0]) { readList -> readList.readObject { responseReader -> UpiIntentApp.invoke(responseReader) } })
            }
        }
    }

    companion object {
        /**
         * This name matches the operation name declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetUpiIntentAppList"
            }
        }
        /**
         * The dollar signs are escaped so Kotlin does not treat them as string templates. The text
         * is minified once, when the companion initializes. Its selection set lists the same
         * fields, in the same order, as the RESPONSE_FIELDS arrays of UpiIntentApp, Health and
         * Icon.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUpiIntentAppList(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) {\n  upiIntentApps(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    isBlacklisted\n    name\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n        height\n        width\n        type\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}")
        const val OPERATION_ID = ""
    }
}
