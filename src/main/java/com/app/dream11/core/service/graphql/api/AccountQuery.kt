/*
 * Defines the Account query for the Apollo client. It supplies the minified query document, the
 * variables and the operation name, composes request bodies and parses responses. Parsing starts
 * at Data.invoke through responseFieldMapper and walks down through Me, Account, the money objects
 * and the two expiration lists. Each class reads its fields by position in its RESPONSE_FIELDS
 * array, and each marshaller writes the same fields back at the same positions. All money objects
 * share MONEY_FIELDS, so positions 0, 1 and 2 always mean __typename, amount and symbol. A field
 * added to the document needs a matching entry, property, read step and write step.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import lib.Operation
import lib.ResponseFieldMapper
import lib.ResponseReader
import o.OperationName
import o.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Reads the current user's account: balances, bonus and the cash bonus and deposits that expire.
 * [shouldShowIW] is sent only when it is defined.
 */
data class AccountQuery(
  val shouldShowIW: Input<Boolean> = Input.absent()
) : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = AccountQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed type and the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point of parsing: the parser hands the root reader to Data.invoke, which
   * reads the whole tree below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Parses with this query's field mapper and the given scalar adapters. An I/O failure of the
   * source is thrown as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; every field read here
   * is a string or a double.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By the parameter order of the three-flag overload below, false means no automatic persisted
   * query and true means the query document is sent in full.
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
   * Root of the response. me is null when the response's me field is null.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // Writes me through its own marshaller, or writes null when me is null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The arguments are response name, field name, arguments, optional flag and conditions. true
       * marks me as optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject gives null for a null me, so Data is built in either case.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0], AccountQueryDataMeReader))
    }
  }

  /**
   * The __typename default applies only when Me is built in code; a parsed Me takes the server's
   * value.
   */
  data class Me(
    val __typename: String = "User",
    val account: Account?,
    val bonus: Bonus?
  ) {
    /**
     * The write order is typename, account, bonus, which matches positions 0 to 2 of
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], bonus?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("account", "account", null, true, null),
        ResponseField.forObject("bonus", "bonus", null, true, null)
      )

      /**
       * __typename is declared non-optional, so the !! throws a NullPointerException if the server
       * omits it. account and bonus may be null.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        account = reader.readObject(RESPONSE_FIELDS[1], AccountQueryMeAccountReader),
        bonus = reader.readObject(RESPONSE_FIELDS[2], AccountQueryMeBonusReader)
      )
    }
  }

  /**
   * Every child may be null, and both expiration lists may also hold null entries.
   */
  data class Account(
    val __typename: String = "Account",
    val totalBalance: TotalBalance?,
    val depositedBalance: DepositedBalance?,
    val winningBalance: WinningBalance?,
    val cashBonus: CashBonus?,
    val blockedWinnings: BlockedWinnings?,
    val blockedCashBonus: BlockedCashBonus?,
    val cashBonusExpirations: List<CashBonusExpiration?>?,
    val depositExpirations: List<DepositExpiration?>?
  ) {
    /**
     * Writes every field in RESPONSE_FIELDS order; a null money object is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], totalBalance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], depositedBalance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], winningBalance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], cashBonus?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], blockedWinnings?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], blockedCashBonus?.marshaller())
      // The two expiration lists are written last, at their positions 7 and 8.
      writer.writeList(RESPONSE_FIELDS[7], cashBonusExpirations, AccountQueryAccountCashBonusExpirationsWriter)
      writer.writeList(RESPONSE_FIELDS[8], depositExpirations, AccountQueryAccountDepositExpirationsWriter)
    }

    companion object {
      /**
       * This order fixes the indices that invoke and marshaller use: 1 to 6 are money objects, and
       * 7 and 8 are the expiration lists.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("totalBalance", "totalBalance", null, true, null),
        ResponseField.forObject("depositedBalance", "depositedBalance", null, true, null),
        ResponseField.forObject("winningBalance", "winningBalance", null, true, null),
        ResponseField.forObject("cashBonus", "cashBonus", null, true, null),
        ResponseField.forObject("blockedWinnings", "blockedWinnings", null, true, null),
        ResponseField.forObject("blockedCashBonus", "blockedCashBonus", null, true, null),
        ResponseField.forList("cashBonusExpirations", "cashBonusExpirations", null, true, null),
        ResponseField.forList("depositExpirations", "depositExpirations", null, true, null)
      )

      /**
       * Each money field gets its own reader object, although all six parse the same three fields.
       */
      operator fun invoke(reader: ResponseReader): Account = Account(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalBalance = reader.readObject(RESPONSE_FIELDS[1], AccountQueryAccountTotalBalanceReader),
        depositedBalance = reader.readObject(RESPONSE_FIELDS[2], AccountQueryAccountDepositedBalanceReader),
        winningBalance = reader.readObject(RESPONSE_FIELDS[3], AccountQueryAccountWinningBalanceReader),
        cashBonus = reader.readObject(RESPONSE_FIELDS[4], AccountQueryAccountCashBonusReader),
        blockedWinnings = reader.readObject(RESPONSE_FIELDS[5], AccountQueryAccountBlockedWinningsReader),
        blockedCashBonus = reader.readObject(RESPONSE_FIELDS[6], AccountQueryAccountBlockedCashBonusReader),
        cashBonusExpirations = reader.readList(RESPONSE_FIELDS[7], AccountQueryAccountCashBonusExpirationListReader),
        depositExpirations = reader.readList(RESPONSE_FIELDS[8], AccountQueryAccountDepositExpirationListReader)
      )
    }
  }

  /**
   * Field 1 of Account. Example: amount 250.5 with no symbol reads as TotalBalance with amount
   * 250.5 and a null symbol, with __typename taken from the response.
   */
  data class TotalBalance(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // amount is non-null, so writeDouble always gets a value.
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      /**
       * Shares MONEY_FIELDS with every other money class, so index 1 means amount here too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      /**
       * Throws a NullPointerException if __typename or amount is missing; a missing symbol just
       * gives null.
       */
      operator fun invoke(reader: ResponseReader): TotalBalance = TotalBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Field 2 of Account, parsed and written exactly like TotalBalance.
   */
  data class DepositedBalance(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      /**
       * Same read rules as the other money classes: __typename and amount are required, and symbol
       * is optional.
       */
      operator fun invoke(reader: ResponseReader): DepositedBalance = DepositedBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Field 3 of Account, with the same three money fields.
   */
  data class WinningBalance(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      /**
       * An amount of 0 is kept as 0.0; only a missing amount throws.
       */
      operator fun invoke(reader: ResponseReader): WinningBalance = WinningBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Field 4 of Account. It is distinct from the Bonus that Me carries beside the account.
   */
  data class CashBonus(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): CashBonus = CashBonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Field 5 of Account, with the same shape and rules as the other money objects.
   */
  data class BlockedWinnings(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): BlockedWinnings = BlockedWinnings(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Field 6 of Account, the last single money object before the expiration lists.
   */
  data class BlockedCashBonus(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): BlockedCashBonus = BlockedCashBonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * A money shape used only as CashBonusExpiration.amount. It is kept separate from Amount1
   * because each expiration list has its own nested type.
   */
  data class Amount(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): Amount = Amount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Same shape as Amount, used only as DepositExpiration.amount.
   */
  data class Amount1(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): Amount1 = Amount1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Read from Me, not Account: field 2 of Me, beside account.
   */
  data class Bonus(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = MONEY_FIELDS

      operator fun invoke(reader: ResponseReader): Bonus = Bonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * One entry of Account.cashBonusExpirations. amount is required, and expiresOn is optional and
   * kept as the raw string.
   */
  data class CashBonusExpiration(
    val __typename: String = "CashBonusExpiration",
    val amount: Amount,
    val expiresOn: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // amount is non-null, so its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], expiresOn)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("amount", "amount", null, false, null),
        ResponseField.forString("expiresOn", "expiresOn", null, true, null)
      )

      /**
       * The !! on amount throws if an entry arrives without one, because that field is declared
       * non-optional.
       */
      operator fun invoke(reader: ResponseReader): CashBonusExpiration = CashBonusExpiration(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readObject(RESPONSE_FIELDS[1], AccountQueryCashBonusExpirationAmountReader)!!,
        expiresOn = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * One entry of depositExpirations. It mirrors CashBonusExpiration but holds Amount1.
   */
  data class DepositExpiration(
    val __typename: String = "DepositExpiration",
    val amount: Amount1,
    val expiresOn: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], expiresOn)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("amount", "amount", null, false, null),
        ResponseField.forString("expiresOn", "expiresOn", null, true, null)
      )

      /**
       * Same rule as the cash bonus entries: a missing amount throws, and a missing expiresOn
       * gives null.
       */
      operator fun invoke(reader: ResponseReader): DepositExpiration = DepositExpiration(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readObject(RESPONSE_FIELDS[1], AccountQueryDepositExpirationAmountReader)!!,
        expiresOn = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * The nested money classes' companions read MONEY_FIELDS from here when they initialize.
   */
  companion object {
    /**
     * Every money object of the account is read as these three fields.
     */
    private val MONEY_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("amount", "amount", null, false, null),
      ResponseField.forString("symbol", "symbol", null, true, null)
    )

    const val OPERATION_ID: String = ""

    /**
     * minify collapses the whitespace of this text before it is sent. The selections must keep
     * matching the response names in the RESPONSE_FIELDS arrays above, because each field is read
     * by its response name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Account {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    account {\n" +
        "      __typename\n" +
        "      totalBalance {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      depositedBalance {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      winningBalance {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      cashBonus {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      blockedWinnings {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      blockedCashBonus {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "      cashBonusExpirations {\n" +
        "        __typename\n" +
        "        amount {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        expiresOn\n" +
        "      }\n" +
        "      depositExpirations {\n" +
        "        __typename\n" +
        "        amount {\n" +
        "          __typename\n" +
        "          amount\n" +
        "          symbol\n" +
        "        }\n" +
        "        expiresOn\n" +
        "      }\n" +
        "    }\n" +
        "    bonus {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      symbol\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Returns Account, the same name the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Account"
    }
  }
}
