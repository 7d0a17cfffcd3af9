/*
 * Builds a GraphQL query that asks the server for a wallet's balance, link state and
 * partner-specific details, and turns the JSON reply into nested immutable Kotlin objects. The
 * constructor arguments become the request variables, which OperationRequestBodyComposer pairs
 * with the minified QUERY_DOCUMENT when a request body is composed. On the way back, parse hands
 * the bytes to SimpleOperationResponseParser, which descends from Data to WalletFetchBalance to
 * PaymentPartnerMeta and its fragment branches, each companion invoke reading fields in the order
 * of its own RESPONSE_FIELDS array. Every marshaller writes the same fields back by the same
 * indexes, so a reader, its writer and its field array must be changed together.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

/**
 * The six required arguments correspond to the non-null variables declared in QUERY_DOCUMENT; the
 * three Input-typed ones default to Input.absent(), so a caller who leaves them out sends no value
 * for deviceId, transactionAmount or walletVersionCode rather than an explicit null.
 */
data class FetchWalletBalanceQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String,
  val deviceId: Input<String> = Input.absent(),
  val walletName: Wallet,
  val transactionAmount: Input<Double> = Input.absent(),
  val walletVersionCode: Input<Int> = Input.absent()
) : Query<FetchWalletBalanceQuery.Data, FetchWalletBalanceQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = FetchWalletBalanceQueryVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data and wrapped-data types are both Data, so nothing is wrapped and a null passes
   * through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * A fresh mapper is returned on every call; it is the hook the response parser uses to build
   * Data from a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = FetchWalletBalanceQueryResponseFieldMapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a new okio Buffer and reuse the BufferedSource
   * path, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four parse
   * variants end in the same SimpleOperationResponseParser call.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the two short overloads always send
   * the full query text; only the three-argument overload lets a caller choose otherwise.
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

  data class Data(
    val walletFetchBalance: WalletFetchBalance
  ) : Operation.Data {
    // Writes the single root field as a nested object through WalletFetchBalance's own marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletFetchBalance.marshaller())
    }

    companion object {
      /**
       * Each argument entry is a Variable reference whose variableName is resolved against
       * variables() when the field is read or written, so these names must match the $ names
       * declared in QUERY_DOCUMENT. The false marks walletFetchBalance as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletFetchBalance", "walletFetchBalance", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"), "transactionAmount" to mapOf("kind" to "Variable", "variableName" to "transactionAmount"), "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode")), false, null))

      /**
       * Because the root field is non-null, the !! turns a null walletFetchBalance in the reply
       * into a NullPointerException during parsing instead of a Data with a missing member.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], WalletFetchBalanceReader)!!)
    }
  }

  data class WalletFetchBalance(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Fields are written by the same indexes the companion invoke reads, so adding a field means a
     * new RESPONSE_FIELDS entry, a read in invoke and a matching write here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
      writer.writeDouble(RESPONSE_FIELDS[2], balance)
      // A null paymentPartnerMeta passes a null marshaller, which writes the field as null.
      writer.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null))

      /**
       * Only __typename is forced non-null; isLinked, balance and paymentPartnerMeta stay null
       * when the server omits or nulls them, so callers must check balance before using it.
       */
      operator fun invoke(reader: ResponseReader): WalletFetchBalance = WalletFetchBalance(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]),
          reader.readDouble(RESPONSE_FIELDS[2]),
          reader.readObject(RESPONSE_FIELDS[3], PaymentPartnerMetaReader))
    }
  }

  data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
  ) {
    /**
     * writeFragment receives null for a branch that was not read, so only the fragment branches
     * present on this object add their fields after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asPhonePeMeta?.marshaller())
      writer.writeFragment(asAlraLinWalletMeta?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 reuse the __typename key as inline-fragment markers; each carries a type
       * condition, and the reader returns null for a fragment whose condition does not name the
       * object's __typename. For example, a reply whose __typename is AlraLinWalletMeta leaves
       * index 1 null and fills index 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))))

      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readFragment(RESPONSE_FIELDS[1], AsPhonePeMetaReader),
          reader.readFragment(RESPONSE_FIELDS[2], AsAlraLinWalletMetaReader))
    }
  }

  /**
   * Holds the fields selected by the first inline fragment; only __typename is required, so both
   * flags and the message may be null.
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
   * Holds the fields selected by the second inline fragment; here accountStatus and
   * startSignupFlow are non-null, unlike every field of the other branch.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, mirroring the readString plus safeValueOf
      // conversion in invoke.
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
          ResponseField.forString("displayMessage", "displayMessage", null, true, null))

      /**
       * accountStatus is read as a string and converted by AlraLinAccountStatus.safeValueOf; the
       * !! on it and on startSignupFlow make a null in either field throw during parsing.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!.let { AlraLinAccountStatus.safeValueOf(it) },
          reader.readBoolean(RESPONSE_FIELDS[2])!!,
          reader.readDouble(RESPONSE_FIELDS[3]),
          reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once when the companion is initialised; the $ variable names declared here must
     * match the variableName entries in Data.RESPONSE_FIELDS, and each fragment's field list must
     * match its Kotlin class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query walletFetchBalance(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$checksum: String!, \$base64Request: String!, \$deviceId: String, \$walletName: Wallet!, \$transactionAmount: Float, \$walletVersionCode: Int) {\n  walletFetchBalance(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, deviceId: \$deviceId, walletName: \$walletName, transactionAmount: \$transactionAmount, walletVersionCode: \$walletVersionCode) {\n    __typename\n    isLinked\n    balance\n    paymentPartnerMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n        topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        debitLimitAvailable\n        displayMessage\n      }\n    }\n  }\n}"
    )

    /**
     * The reported name is the query's own name in QUERY_DOCUMENT, walletFetchBalance, not the
     * Kotlin class name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "walletFetchBalance"
    }
  }
}
