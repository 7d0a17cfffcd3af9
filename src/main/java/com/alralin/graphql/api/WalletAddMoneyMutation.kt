/*
 * Describes one GraphQL mutation, WalletAddMoney, and carries its ten inputs. For sending, the
 * inputs are exposed both as a variable map and as a marshaller that writes each one to a writer,
 * alongside the query text, operation id and name. For receiving, responses are read through
 * Data.invoke, which reads the walletAddMoney object field and builds WalletAddMoney from three
 * required strings. Every parse and composeRequestBody overload funnels into one three-argument
 * form, and the short overloads fill in `ComponentActivity$5`.DEFAULT.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import java.io.IOException
import java.util.LinkedHashMap
import o.`ComponentActivity$2$1`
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
import o.initializeReflectiveFields
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

/**
 * walletVersionCode and orderNumber are the only optional inputs, matching the Int and String
 * variables without "!" in QUERY_DOCUMENT. The other eight are always included.
 */
data class WalletAddMoneyMutation(val merchantKey: String, val accountKey: String, val customer: Customer, val checksum: String, val base64Request: String, val walletName: Wallet, val amount: Double, val redirectUrl: String, val walletVersionCode: `ComponentActivity$2$1`<Int> = `ComponentActivity$2$1`.Instrument(), val orderNumber: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument()) : Mutation<WalletAddMoneyMutation.Data, WalletAddMoneyMutation.Data, onStateChanged.valueOf> {

  @Transient
  private val variables = object : onStateChanged.valueOf() {
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so keys come out in the order written below.
      val map = LinkedHashMap<String, Any?>()
      map["merchantKey"] = merchantKey
      map["accountKey"] = accountKey
      map["customer"] = customer
      map["checksum"] = checksum
      map["base64Request"] = base64Request
      map["walletName"] = walletName
      map["amount"] = amount
      map["redirectUrl"] = redirectUrl
      // An optional input is put in the map only when its Instrument flag is true; otherwise the
      // key is absent rather than mapped to any value.
      if (walletVersionCode.Instrument) {
        map["walletVersionCode"] = walletVersionCode.`$values`
      }
      if (orderNumber.Instrument) {
        map["orderNumber"] = orderNumber.`$values`
      }
      return map
    }

    override fun marshaller(): `ComponentActivity$NonConfigurationInstances` = object : `ComponentActivity$NonConfigurationInstances` {
      @Throws(IOException::class)
      override fun marshal(writer: initializeReflectiveFields) {
        writer.Instrument("merchantKey", merchantKey)
        writer.Instrument("accountKey", accountKey)
        // customer is written through its own marshaller as a nested input object, whereas
        // walletName goes out as its rawValue string.
        writer.Instrument("customer", customer.marshaller())
        writer.Instrument("checksum", checksum)
        writer.Instrument("base64Request", base64Request)
        writer.Instrument("walletName", walletName.rawValue)
        // amount is the only input written with valueOf, in line with its Double type and the
        // Float! variable.
        writer.valueOf("amount", amount)
        writer.Instrument("redirectUrl", redirectUrl)
        // The same Instrument check as in valueMap decides whether the optional is written at all,
        // so the map and the marshaller carry the same keys.
        if (walletVersionCode.Instrument) {
          writer.InstrumentAction("walletVersionCode", walletVersionCode.`$values`)
        }
        if (orderNumber.Instrument) {
          writer.Instrument("orderNumber", orderNumber.`$values`)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): onStateChanged.valueOf = variables

  override fun name(): `ComponentActivity$4` = OPERATION_NAME

  /**
   * Returns its argument unchanged, so the parsed Data is also the wrapped result, as the two
   * matching type arguments declare.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Response reading is handed to Data.invoke, which starts from the top-level walletAddMoney
   * field.
   */
  override fun responseFieldMapper(): remove<Data> = remove {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(request: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> = parse(request, `ComponentActivity$5`.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> = parse(byteString, `ComponentActivity$5`.DEFAULT)

  /**
   * Sends autoPersistQueries = false and withQueryDocument = true, so the default body includes
   * the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(): ByteString = OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.DEFAULT)

  @Throws(IOException::class)
  override fun parse(request: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> = addCancellableCallback.`$values`(request, this, scalarTypeAdapters)

  /**
   * Wraps the bytes with getStreamMinVolume().Instrument and then calls the
   * abandonAudioFocusRequest overload, so both parse paths end in
   * addCancellableCallback.`$values`.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`):
      `ComponentActivity$2$2`<Data> = parse(getStreamMinVolume().Instrument(byteString), scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString = OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: `ComponentActivity$5` ): ByteString = OnBackPressedCallback.`$values`(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(val walletAddMoney: WalletAddMoney) : onStateChanged.values {
    override fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: hasEnabledCallbacks) {
        writer.Instrument(RESPONSE_FIELDS[0], walletAddMoney.marshaller())
      }
    }

    companion object {
      /**
       * Each argument refers to the variable of the same name, except version, which is the
       * literal "V2" that matches "version: V2" in QUERY_DOCUMENT. The false marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("walletAddMoney", "walletAddMoney", mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"), "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode"), "redirectUrl" to mapOf("kind" to "Variable", "variableName" to "redirectUrl"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "version" to "V2"), false, null))

      operator fun invoke(reader: removeCancellable): Data {
        // The !! makes a null walletAddMoney fail with a NullPointerException instead of building
        // a Data with a missing payload.
        val walletAddMoney = reader.InstrumentAction(RESPONSE_FIELDS[0]) { reader -> WalletAddMoney.invoke(reader) }!!
        return Data(walletAddMoney = walletAddMoney)
      }
    }
  }

  data class WalletAddMoney(
    val __typename: String,
    val redirectUrl: String,
    val params: String
  ) {
    fun marshaller(): isEnabled = object : isEnabled {
      override fun marshal(writer: hasEnabledCallbacks) {
        // Write order and indices follow RESPONSE_FIELDS: 0 is __typename, 1 is redirectUrl, 2 is
        // params. Reordering one without the other would pair values with the wrong field.
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], redirectUrl)
        writer.InstrumentAction(RESPONSE_FIELDS[2], params)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("redirectUrl", "redirectUrl", null, false, null), ResponseField.forString("params", "params", null, false, null))

      operator fun invoke(reader: removeCancellable): WalletAddMoney {
        // All three fields are declared non-optional; if any one reads as null, !! throws and no
        // partial WalletAddMoney is returned.
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val redirectUrl = reader.`$values`(RESPONSE_FIELDS[1])!!
        val params = reader.`$values`(RESPONSE_FIELDS[2])!!
        return WalletAddMoney(__typename, redirectUrl, params)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and kept as a compile-time constant.
     */
    const val OPERATION_ID: String = "3db4489e3c41c23d0e68ca64c598b0bff9ef1bf820cd13441388f280124930dd"

    /**
     * ${'$'} yields a literal dollar sign before each variable name inside the Kotlin string. The
     * assembled text goes through handleOnBackPressed.`$values` once, when the companion is
     * initialised.
     */
    private val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`("mutation WalletAddMoney(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}amount: Float!, ${'$'}redirectUrl: String!, ${'$'}walletVersionCode: Int, ${'$'}orderNumber: String) {\n"  +
        "  walletAddMoney(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, amount: ${'$'}amount, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, walletVersionCode: ${'$'}walletVersionCode, redirectUrl: ${'$'}redirectUrl, orderNumber: ${'$'}orderNumber, version: V2) {\n" +
        "    __typename\n"  +
        "    redirectUrl\n"  +
        "    params\n"  +
        "  }\n"  +
        "}")

    /**
     * name() hands out this single object, whose name "WalletAddMoney" matches the mutation name
     * in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
      override fun name() = "WalletAddMoney"
    }
  }
}
