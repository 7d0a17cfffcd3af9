/*
 * Wraps the walletValidateOtpWithKyc GraphQL mutation for the Apollo runtime. Request variables
 * come from a WalletValidateOtpWithKycVariables built over this instance, and the body is composed
 * from them and the minified QUERY_DOCUMENT. A response is parsed top-down: Data.invoke reads the
 * root object, and WalletValidateOtpWithKyc.invoke reads its scalars and the nullable
 * paymentPartnerMeta. PaymentPartnerMeta.invoke then reads __typename and at most one
 * inline-fragment class chosen by that name. Each nested class keeps its RESPONSE_FIELDS, invoke
 * and marshaller in one index order, and the marshallers write the same tree back out.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import o.`ComponentActivity$2$1`
import o.removeCancellable
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class WalletValidateOtpWithKycMutation(
  val accountKey: String,
  val merchantKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val transactionAmount: `ComponentActivity$2$1`<Double> = `ComponentActivity$2$1`.Instrument(),
  val walletVersionCode: `ComponentActivity$2$1`<Int> = `ComponentActivity$2$1`.Instrument(),
  val kycInfo: KYCInfo,
  val meta: `ComponentActivity$2$1`<HashMap<String, Any>> = `ComponentActivity$2$1`.Instrument()
) : Mutation<WalletValidateOtpWithKycMutation.Data, WalletValidateOtpWithKycMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = WalletValidateOtpWithKycVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseFieldMapper()

  /**
   * Same parse chain as the other overloads: bytes go into an okio Buffer, and DEFAULT adapters
   * fill in when none are given. The adapter used for the JSONOBJECT scalar in meta therefore
   * comes from the set that reaches this call.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with autoPersistQueries off; the three-argument overload is
   * the only way to change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response; its one field is non-null.
   */
  data class Data(
    val walletValidateOtpWithKyc: WalletValidateOtpWithKyc
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletValidateOtpWithKyc.marshaller())
    }

    companion object {
      /**
       * All thirteen arguments, the three optional ones included, refer to same-named operation
       * variables, mirroring QUERY_DOCUMENT's argument list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletValidateOtpWithKyc", "walletValidateOtpWithKyc", mapOf<String, Any>("accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "otp" to mapOf("kind" to "Variable", "variableName" to "otp"), "validateToken" to mapOf("kind" to "Variable", "variableName" to "validateToken"), "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"), "transactionAmount" to mapOf("kind" to "Variable", "variableName" to "transactionAmount"), "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode"), "kycInfo" to mapOf("kind" to "Variable", "variableName" to "kycInfo"), "meta" to mapOf("kind" to "Variable", "variableName" to "meta")), false, null))

      /**
       * The !! makes a null root object fail parsing with NullPointerException. The nested object
       * is whatever the lambda builds from the reader it receives.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { DataWalletValidateOtpWithKycReader(removeCancellable(it)) }!!)
    }
  }

  /**
   * Only __typename is guaranteed; isLinked, balance, displayMessage and paymentPartnerMeta may
   * all be null.
   */
  data class WalletValidateOtpWithKyc(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val displayMessage: String?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * A null paymentPartnerMeta passes a null marshaller, so the object field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
      writer.writeDouble(RESPONSE_FIELDS[2], balance)
      writer.writeString(RESPONSE_FIELDS[3], displayMessage)
      writer.writeObject(RESPONSE_FIELDS[4], paymentPartnerMeta?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null))

      /**
       * Nullable fields are read without !!, so only __typename can fail parsing at this level.
       */
      operator fun invoke(reader: ResponseReader): WalletValidateOtpWithKyc = WalletValidateOtpWithKyc(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]),
          reader.readDouble(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[4]) { r -> PaymentPartnerMeta(r) })
    }
  }

  /**
   * __typename says which concrete type the server sent. Each fragment field is set only when that
   * name meets its type condition, so for a type matching neither condition both stay null.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each present fragment writes its own fields; the absent one contributes a null marshaller.
      writer.writeFragment(asPhonePeMeta?.marshaller())
      writer.writeFragment(asAlraLinWalletMeta?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries hang off __typename with a one-name type condition. Each name must
       * match an "... on" clause in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))))

      /**
       * readFragment runs the lambda only when __typename meets the entry's condition; otherwise
       * it yields null.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1]) { r -> AsPhonePeMeta(r) },
          reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2]) { r -> AsAlraLinWalletMeta(r) })
    }
  }

  /**
   * Fragment fields for the first type in the condition list. Its displayMessage is separate from
   * the one on WalletValidateOtpWithKyc, and every field except __typename is nullable.
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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
          ResponseField.forString("displayMessage", "displayMessage", null, true, null))

      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]),
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]))
    }
  }

  /**
   * Fragment fields for the second meta type. accountStatus and startSignupFlow are required. meta
   * is the JSONOBJECT custom scalar, held as Any? because its shape depends on the scalar adapter.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?,
    val meta: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Written back as the enum's raw string, the inverse of the safeValueOf read in invoke.
      writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
      writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
      writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
      writer.writeString(RESPONSE_FIELDS[5], displayMessage)
      // The cast recovers the CustomTypeField that forCustomType built; writeCustom and
      // readCustomType take that type to pick the JSONOBJECT adapter.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, meta)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
          ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
          ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
          ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null),
          ResponseField.forCustomType("meta", "meta", null, true, CustomType.JSONOBJECT, null))

      /**
       * accountStatus is read as text and mapped through the status enum's safeValueOf. A missing
       * status or startSignupFlow fails on !!, while the two limits, the message and meta may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!.let { AlraLinAccountStatus.safeValueOf(it) },
          reader.readBoolean(RESPONSE_FIELDS[2])!!,
          reader.readDouble(RESPONSE_FIELDS[3]),
          reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Holds the only selection set. Its inline fragments on the two meta types are what the
     * fragment entries read, and the \$ escapes keep Kotlin from treating variables as string
     * templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation walletValidateOtpWithKyc(\$accountKey: String!, \$merchantKey: String!, \$customer: Customer!, \$otp: String!, \$validateToken: String!, \$deviceId: String!, \$checksum: String!, \$base64Request: String!, \$walletName: Wallet!, \$transactionAmount: Float, \$walletVersionCode: Int, \$kycInfo: KYCInfo!, \$meta: JsonObject) {\n  walletValidateOtpWithKyc(accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, otp: \$otp, validateToken: \$validateToken, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, transactionAmount: \$transactionAmount, walletVersionCode: \$walletVersionCode, kycInfo: \$kycInfo, meta: \$meta) {\n    __typename\n    isLinked\n    balance\n    displayMessage\n    paymentPartnerMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n        topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        debitLimitAvailable\n        displayMessage\n        meta\n      }\n    }\n  }\n}"
    )

    /**
     * Matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "walletValidateOtpWithKyc"
    }
  }
}
