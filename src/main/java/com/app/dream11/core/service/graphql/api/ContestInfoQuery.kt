/*
 * Defines a GraphQL query that fetches one contest's details by site, match id and contest id,
 * sends it as a request body, and turns the JSON reply into typed Kotlin objects. The query object
 * supplies the minified query text, the operation name and the variables, which are written
 * through an InputFieldMarshaller when the body is composed. Parsing runs from the parse overloads
 * into the response parser, then through responseFieldMapper into Data, which reads ContestInfo,
 * which reads its nested EntryFee, Tour, PrizeAmount and Match objects. Each nested class keeps a
 * RESPONSE_FIELDS array that its reader and its marshaller both index by position, so the array
 * order, the reads and the writes must stay aligned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import o.InputFieldWriter
import o.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ResponseWriter
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * Holds the three query arguments; as a data class, two queries with equal site, matchId and id
 * compare equal.
 */
public data class ContestInfoQuery(
  public val site: String,
  public val matchId: Int,
  public val id: String,
) : Query<ContestInfoQuery.Data, ContestInfoQuery.Data, Operation.Variables> {
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * Marked transient so Java serialization of the query skips this anonymous object; it reads
   * site, matchId and id from the enclosing instance, so its values always match the constructor
   * arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $-variable names declared in QUERY_DOCUMENT and the variableName
    // entries in Data's RESPONSE_FIELDS, or the argument bindings resolve to nothing.
    public override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>("site" to site, "matchId" to matchId, "id" to id)
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      public override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", site)
        writer.writeInt("matchId", matchId)
        // The id goes out as the ID custom scalar rather than a plain string, matching the ID!
        // type declared for $id in the query text.
        writer.writeCustom("id", CustomType.ID, id)
      }
    }
  }

  public override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped result are the same type here, so the parsed data is handed back
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Each call builds a new mapper that delegates to Data's invoke operator, which starts the
   * nested read of the whole response.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every other parse overload ends here, where the parser reads the JSON and maps it through
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new Buffer so it can be read as a BufferedSource and follow
   * the same path as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters when the caller supplies none.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two flags fill the autoPersistQueries and withQueryDocument slots of the three-argument
   * overload below, so this body carries the full query text and does not use persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the query text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response; holds the single contestInfo object the query selects.
   */
  public data class Data(
    public val contestInfo: ContestInfo,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // Index 0 is the only entry in this companion's RESPONSE_FIELDS, the contestInfo field.
        writer.writeObject(RESPONSE_FIELDS[0], contestInfo.marshaller())
      }
    }

    public companion object {
      /**
       * Each argument entry of kind Variable tells the reader and writer that the argument's value
       * comes from the named operation variable rather than a literal; the false marks contestInfo
       * as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("contestInfo", "contestInfo", mapOf<String, Any>("site" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site"), "matchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "matchId"), "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The !! means a null or missing contestInfo throws NullPointerException during mapping
        // instead of producing a Data.
        val contestInfo = reader.readObject<ContestInfo>(RESPONSE_FIELDS[0]) { reader ->
          ContestInfo(reader)
        }!!
        return Data(contestInfo)
      }

      /**
       * Gives callers a standalone mapper for Data without going through the query object.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The three nullable properties, id, parentLeagueId and prizeDistributionTemplateId, are exactly
   * the ones whose RESPONSE_FIELDS entries are flagged optional.
   */
  public data class ContestInfo(
    public val __typename: String = "ContestInfo",
    public val entryFee: EntryFee,
    public val contestCategory: ContestCategory,
    public val id: String?,
    public val contestSize: Int,
    public val contestType: String,
    public val parentLeagueId: String?,
    public val tour: Tour,
    public val isMultipleEntry: Boolean,
    public val prizeDistributionTemplateId: Int?,
    public val numberOfWinners: Int,
    public val prizeAmount: PrizeAmount,
    public val match: Match,
    public val isGuaranteed: Boolean,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], entryFee.marshaller())
        // The enum is written as its rawValue string, the inverse of the safeValueOf lookup used
        // when reading.
        writer.writeString(RESPONSE_FIELDS[2], contestCategory.rawValue)
        // The cast works only because index 3 was built with forCustomType; moving entries in
        // RESPONSE_FIELDS without updating these indices would throw ClassCastException here.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[4], contestSize)
        writer.writeString(RESPONSE_FIELDS[5], contestType)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, parentLeagueId)
        writer.writeObject(RESPONSE_FIELDS[7], tour.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], isMultipleEntry)
        // A null template id is passed straight through, since this field is declared optional.
        writer.writeInt(RESPONSE_FIELDS[9], prizeDistributionTemplateId)
        writer.writeInt(RESPONSE_FIELDS[10], numberOfWinners)
        writer.writeObject(RESPONSE_FIELDS[11], prizeAmount.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], match.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[13], isGuaranteed)
      }
    }

    public companion object {
      /**
       * Order here fixes the indices used by both marshal and invoke: for example, tour sits at
       * index 7, so both read and write of tour use RESPONSE_FIELDS[7].
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID,
            null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forString("contestType", "contestType", null, false, null),
        ResponseField.forCustomType("parentLeagueId", "parentLeagueId", null, true,
            CustomType.ID, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
        ResponseField.forInt("prizeDistributionTemplateId", "prizeDistributionTemplateId", null,
            true, null),
        ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
        ResponseField.forObject("match", "match", null, false, null),
        ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): ContestInfo {
        // Each !! read throws NullPointerException if the server sends null for a field declared
        // non-optional, so a partial contest fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[1]) { reader ->
          EntryFee(reader)
        }!!
        // The enum arrives as a string and is converted through ContestCategory.safeValueOf.
        val contestCategory = reader.readString(RESPONSE_FIELDS[2])!!.let {
          ContestCategory.safeValueOf(it)
        }
        // No !! here: the ID scalar is optional, so a null from the server stays null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        val contestSize = reader.readInt(RESPONSE_FIELDS[4])!!
        val contestType = reader.readString(RESPONSE_FIELDS[5])!!
        val parentLeagueId = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[7]) { reader ->
          Tour(reader)
        }!!
        val isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[8])!!
        // Optional Int, left nullable to match its optional flag.
        val prizeDistributionTemplateId = reader.readInt(RESPONSE_FIELDS[9])
        val numberOfWinners = reader.readInt(RESPONSE_FIELDS[10])!!
        val prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[11]) { reader ->
          PrizeAmount(reader)
        }!!
        val match = reader.readObject<Match>(RESPONSE_FIELDS[12]) { reader ->
          Match(reader)
        }!!
        val isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[13])!!
        // Arguments are positional and must follow the constructor order; __typename takes the
        // value read from the response, not its default.
        return ContestInfo(__typename, entryFee, contestCategory, id, contestSize, contestType,
            parentLeagueId, tour, isMultipleEntry, prizeDistributionTemplateId, numberOfWinners,
            prizeAmount, match, isGuaranteed)
      }

      public fun Mapper(): ResponseFieldMapper<ContestInfo> = object : ResponseFieldMapper<ContestInfo> {
        public override fun map(responseReader: ResponseReader): ContestInfo =
            ContestInfo.invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when a Match is built by hand; the reader always passes
   * the server's value.
   */
  public data class Match(
    public val __typename: String = "Match",
    public val id: Int,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null match id throws NullPointerException, since the field is declared non-optional.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Match(__typename, id)
      }

      public fun Mapper(): ResponseFieldMapper<Match> = object : ResponseFieldMapper<Match> {
        public override fun map(responseReader: ResponseReader): Match = Match.invoke(responseReader)
      }
    }
  }

  /**
   * Same shape as Match but a separate class, bound to the tour field of ContestInfo.
   */
  public data class Tour(
    public val __typename: String = "Tour",
    public val id: Int,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Tour(__typename, id)
      }

      public fun Mapper(): ResponseFieldMapper<Tour> = object : ResponseFieldMapper<Tour> {
        public override fun map(responseReader: ResponseReader): Tour = Tour.invoke(responseReader)
      }
    }
  }

  /**
   * Both PrizeAmount and EntryFee map the GraphQL type Currency, hence the shared default
   * __typename; each is bound to its own field of ContestInfo.
   */
  public data class PrizeAmount(
    public val __typename: String = "Currency",
    public val amount: Double,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The amount is written as a Double, matching forDouble at index 1.
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): PrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null amount throws NullPointerException here because the field is not optional.
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        return PrizeAmount(__typename, amount)
      }

      public fun Mapper(): ResponseFieldMapper<PrizeAmount> = object : ResponseFieldMapper<PrizeAmount> {
        public override fun map(responseReader: ResponseReader): PrizeAmount =
            PrizeAmount.invoke(responseReader)
      }
    }
  }

  /**
   * Identical in layout to PrizeAmount, but read from the entryFee field of ContestInfo.
   */
  public data class EntryFee(
    public val __typename: String = "Currency",
    public val amount: Double,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): EntryFee {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with PrizeAmount, a missing amount fails the read of the enclosing ContestInfo.
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        return EntryFee(__typename, amount)
      }

      public fun Mapper(): ResponseFieldMapper<EntryFee> = object : ResponseFieldMapper<EntryFee> {
        public override fun map(responseReader: ResponseReader): EntryFee =
            EntryFee.invoke(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = ""

    /**
     * Each ${'$'} yields a literal dollar sign, since a bare $site would be read as Kotlin string
     * interpolation; the fields selected here must match the RESPONSE_FIELDS arrays or the reader
     * finds no value for them.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ContestInfo(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}id: ID!) {\n  contestInfo(site: ${'$'}site, matchId: ${'$'}matchId, id: ${'$'}id) {\n    __typename\n    entryFee {\n      __typename\n      amount\n    }\n    contestCategory\n    id\n    contestSize\n    contestType\n    parentLeagueId\n    tour {\n      __typename\n      id\n    }\n    isMultipleEntry\n    prizeDistributionTemplateId\n    numberOfWinners\n    prizeAmount {\n      __typename\n      amount\n    }\n    match {\n      __typename\n      id\n    }\n    isGuaranteed\n  }\n}"
    )

    /**
     * The name returned here matches the operation name ContestInfo written in the query text.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ContestInfo"
    }
  }
}
