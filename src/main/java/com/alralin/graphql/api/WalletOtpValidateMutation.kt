/*
 * Defines a GraphQL mutation that sends a one-time code together with merchant, account, customer,
 * device and wallet details, and maps the server's reply into nested immutable Kotlin classes. The
 * constructor values become the operation's variables in two forms: a name-to-value map, and a
 * marshaller that writes them field by field. Both forms skip the two optional inputs unless they
 * are defined. Requests are built by handing this object to OperationSerializer, and replies go
 * through ResponseParser; the response side reads from Data to WalletOtpValidate to
 * PaymentPartnerMeta, then into fragment classes selected by type condition. Each response class
 * keeps a private RESPONSE_FIELDS array whose indexes its reader and its marshaller share, so both
 * must change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import o.ApolloResponse
import runtime.InputFieldMarshaller
import runtime.JsonReader
import runtime.JsonReaderFactory
import com.apollographql.apollo.api.Operation
import o.OperationName
import runtime.OperationSerializer
import o.OptionalInput
import runtime.QueryDocumentMinifier
import runtime.ResponseFieldMapper
import runtime.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Each of the nine required constructor values is a non-null variable in QUERY_DOCUMENT, and the
 * two OptionalInput values match the nullable Float and Int variables there. Renaming a property
 * here without also changing the document, valueMap and the marshaller breaks the request.
 */
data class WalletOtpValidateMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val base64Request: String,
  val checksum: String,
  val deviceId: String,
  val walletName: Wallet,
  val transactionAmount: OptionalInput<Double?> = OptionalInput.absent(),
  val walletVersionCode: OptionalInput<Int?> = OptionalInput.absent()
) : Mutation<WalletOtpValidateMutation.Data,
    WalletOtpValidateMutation.Data, Operation.Variables> {
  /**
   * Built once per instance as an anonymous object that reads this mutation's val properties, and
   * marked transient so Java serialization of the data class leaves it out.
   */
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order. For example, with transactionAmount left absent and
    // walletVersionCode defined as 3, the map holds ten entries, the last being
    // walletVersionCode=3.
    override fun valueMap(): Map<String, Any?> {
      return LinkedHashMap<String, Any?>().apply {
    this["merchantKey"] = merchantKey
    this["accountKey"] = accountKey
    // The Customer object is stored as it is, and so is the Wallet value below, while the
    // marshaller writes the customer through its own marshaller and the wallet as its rawValue
    // string.
    this["customer"] = customer
    this["otp"] = otp
    this["validateToken"] = validateToken
    this["base64Request"] = base64Request
    this["checksum"] = checksum
    this["deviceId"] = deviceId
    this["walletName"] = walletName
    // Only the defined flag decides whether the key is added. A defined input whose value is null
    // still adds the key with null, which keeps an explicit null apart from an omitted variable.
    if (transactionAmount.defined) { this["transactionAmount"] = transactionAmount.value }
    if (walletVersionCode.defined) { this["walletVersionCode"] = walletVersionCode.value }
      }
    }

    // Writes the same fields as valueMap, each under the variable name used in QUERY_DOCUMENT. The
    // qualified this reaches the outer mutation's properties from inside the anonymous Variables
    // object.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("merchantKey", this@WalletOtpValidateMutation.merchantKey)
        writer.writeString("accountKey", this@WalletOtpValidateMutation.accountKey)
        // The customer input is written as a nested object, with its fields produced by its own
        // marshaller.
        writer.writeObject("customer", this@WalletOtpValidateMutation.customer.marshaller())
        writer.writeString("otp", this@WalletOtpValidateMutation.otp)
        writer.writeString("validateToken", this@WalletOtpValidateMutation.validateToken)
        writer.writeString("base64Request", this@WalletOtpValidateMutation.base64Request)
        writer.writeString("checksum", this@WalletOtpValidateMutation.checksum)
        writer.writeString("deviceId", this@WalletOtpValidateMutation.deviceId)
        // The wallet goes out as its raw string value, not as the Kotlin object.
        writer.writeString("walletName", this@WalletOtpValidateMutation.walletName.rawValue)
        // Optional inputs are written only when defined, matching the map built in valueMap.
        if (this@WalletOtpValidateMutation.transactionAmount.defined) {
          writer.writeDouble("transactionAmount", this@WalletOtpValidateMutation.transactionAmount.value)
        }
        if (this@WalletOtpValidateMutation.walletVersionCode.defined) {
          writer.writeInt("walletVersionCode", this@WalletOtpValidateMutation.walletVersionCode.value)
        }
      }
    }
  }

  /**
   * Data serves as both the raw and the wrapped result type in the Mutation signature, so it
   * passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the same instance on every call, built when the mutation was constructed.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Builds Data through its companion invoke, which reads the walletOtpValidate object from the
   * given reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }

  // The otp value is appended without a label.
  override fun toString(): String =
      "WalletOtpValidateMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer" + "" +
      "$otp, validateToken=$validateToken, base64Request=$base64Request, checksum=$checksum, deviceId=$deviceId" +
      ", walletName=$walletName, transactionAmount=$transactionAmount, walletVersionCode=$walletVersionCode)"
/**
 * Root of the response, holding the single non-null field that the mutation returns.
 */
data class Data(
    val walletOtpValidate: WalletOtpValidate
) : Operation.Data {
  /**
   * Writes back with the same descriptor the reader uses, so reading and writing agree on the
   * field name and its arguments.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeObject(RESPONSE_FIELDS[0], walletOtpValidate.marshaller())
  }


  companion object {
    /**
     * The argument map pairs each mutation argument with a reference of kind Variable, so the
     * descriptor takes those arguments from the current variables instead of fixed values; version
     * is the only literal entry. The false flag marks the field as non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "walletOtpValidate",
            "walletOtpValidate",
            mapOf(
                "merchantKey" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "merchantKey"
                  )
                , 
                "accountKey" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "accountKey"
                  )
                , 
                "customer" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "customer"
                  )
                , 
                "otp" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "otp"
                  )
                , 
                "validateToken" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "validateToken"
                  )
                , 
                "deviceId" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "deviceId"
                  )
                , 
                "checksum" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "checksum"
                  )
                , 
                "base64Request" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "base64Request"
                  )
                , 
                "walletName" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "walletName"
                  )
                , 
                "transactionAmount" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "transactionAmount"
                  )
                , 
                "walletVersionCode" to mapOf(
                    "kind" to "Variable", 
                    "variableName" to "walletVersionCode"
                  )
                , 
                "version" to ""
              ),
            false,
            null
        )
        )

    /**
     * The !! throws if the reader yields null for walletOtpValidate, in line with its non-nullable
     * descriptor. The lambda gets a reader for that nested object and hands it to
     * WalletOtpValidate.invoke.
     */
    operator fun invoke(reader: ResponseReader): Data {
      return Data(
              reader.readObject<WalletOtpValidate>(RESPONSE_FIELDS[0]) { reader ->
                WalletOtpValidate.invoke(reader)
              }!!)
    }
  }
}

/**
 * Payload of the mutation. Only __typename is required, while isLinked, balance and
 * paymentPartnerMeta may be null and are flagged optional in RESPONSE_FIELDS.
 */
data class WalletOtpValidate(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
    writer.writeDouble(RESPONSE_FIELDS[2], balance)
    // A null paymentPartnerMeta passes through the safe call as a null marshaller.
    writer.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
  }


  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
        ResponseField.forDouble("balance", "balance", null, true, null),
        ResponseField.forObject(
            "paymentPartnerMeta",
            "paymentPartnerMeta",
            null,
            true,
            null
        )
        )

    /**
     * Reads fields by their RESPONSE_FIELDS index. Only __typename is forced with !!, so a reply
     * without it fails here.
     */
    operator fun invoke(reader: ResponseReader): WalletOtpValidate {
      return WalletOtpValidate(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readBoolean(RESPONSE_FIELDS[1]),
              reader.readDouble(RESPONSE_FIELDS[2]),
              reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3]) { reader ->
                PaymentPartnerMeta.invoke(reader)
              })
    }
  }
}

/**
 * Holds the concrete type name plus one slot per inline fragment in the query; which slot gets
 * filled depends on the __typename the server sends.
 */
data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeFragment(asPhonePeMeta?.marshaller())
    writer.writeFragment(asAlraLinWalletMeta?.marshaller())
  }


  companion object {
    /**
     * All three descriptors use __typename as their name. The two fragment entries differ only in
     * their type condition, which tells the reader which fragment class to build.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))))

    /**
     * __typename is read first and forced non-null. Each readFragment call passes the same object
     * to its fragment's invoke, which reads __typename again on its own.
     */
    operator fun invoke(reader: ResponseReader): PaymentPartnerMeta {
      return PaymentPartnerMeta(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1]) { reader ->
                AsPhonePeMeta.invoke(reader)
              },
              reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2]) { reader ->
                AsAlraLinWalletMeta.invoke(reader)
              })
    }
  }
}

/**
 * Fragment for the second type condition in the query. accountStatus and startSignupFlow are
 * non-nullable both here and in RESPONSE_FIELDS, while the two limits and the message may be null.
 */
data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue string, the same form the reader converts back with
    // safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
    writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
    writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
    writer.writeString(RESPONSE_FIELDS[5], displayMessage)
  }


  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
        ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
        ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
        ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
        ResponseField.forString("displayMessage", "displayMessage", null, true, null)
        )

    /**
     * accountStatus is read as a string, forced non-null, and converted with
     * AlraLinAccountStatus.safeValueOf. startSignupFlow also uses !!, so a null in either field
     * throws.
     */
    operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta {
      return AsAlraLinWalletMeta(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!.let { AlraLinAccountStatus.safeValueOf(it) },
              reader.readBoolean(RESPONSE_FIELDS[2])!!,
              reader.readDouble(RESPONSE_FIELDS[3]),
              reader.readDouble(RESPONSE_FIELDS[4]),
              reader.readString(RESPONSE_FIELDS[5]))
    }
  }
}

/**
 * Fragment for the first type condition in the query. Apart from __typename every field is
 * nullable, so the reader forces only __typename.
 */
data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
    writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
    writer.writeString(RESPONSE_FIELDS[3], displayMessage)
  }


  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
        ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
        ResponseField.forString("displayMessage", "displayMessage", null, true, null)
        )

    operator fun invoke(reader: ResponseReader): AsPhonePeMeta {
      return AsPhonePeMeta(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readBoolean(RESPONSE_FIELDS[1]),
              reader.readBoolean(RESPONSE_FIELDS[2]),
              reader.readString(RESPONSE_FIELDS[3]))
    }
  }
}

  /**
   * Shared by all instances. The variable names and types declared in the document must stay in
   * step with valueMap and the marshaller.
   */
  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion is initialized. Each \$ is escaped so Kotlin keeps the
     * GraphQL variable names in the text instead of treating them as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation WalletOtpValidateMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$otp: String!, \$validateToken: String!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!, \$transactionAmount: Float, \$walletVersionCode: Int) {\n  walletOtpValidate(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, otp: \$otp, validateToken: \$validateToken, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, transactionAmount: \$transactionAmount, walletVersionCode: \$walletVersionCode, version: V2) {\n    __typename\n    isLinked\n    balance\n    paymentPartnerMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n        topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        debitLimitAvailable\n        displayMessage\n      }\n    }\n  }\n}")

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletOtpValidateMutation"
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Full form: both flags and the scalar adapters go straight to OperationSerializer together with
   * this operation.
   */
  override fun composeRequestBody(withOperationName: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationSerializer.serialize(this, withOperationName, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Leaves out the operation name and includes the query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationSerializer.serialize(this, false, true, scalarTypeAdapters)

  /**
   * Same defaults as above, with ScalarTypeAdapters.DEFAULT added.
   */
  override fun composeRequestBody(): ByteString = OperationSerializer.serialize(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Every other parse overload ends up here, and an IOException from reading the JSON propagates
   * to the caller.
   */
  @Throws(IOException::class)
  override fun parse(reader: JsonReader, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(reader, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new JsonReader from JsonReaderFactory, then reuses the reader overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(JsonReaderFactory().create(byteString), scalarTypeAdapters)

  /**
   * Same as the reader overload above, with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(reader: JsonReader): ApolloResponse<Data> = parse(reader = reader,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the byte overload with ScalarTypeAdapters.DEFAULT, so these bytes also reach the
   * JsonReader path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString = byteString,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
}
