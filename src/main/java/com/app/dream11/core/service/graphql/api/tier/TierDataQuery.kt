/*
 * Defines a GraphQL query that fetches tiers, optionally narrowed by one tier id, together with
 * each tier's benefits, and converts the response into Kotlin objects and back. The query object
 * gives its variables, query text and name to request composition. All parse overloads end in
 * ResponseParser.parse with this operation, which builds results through Data's mapper. Data, Tier
 * and TierBenefit each keep a RESPONSE_FIELDS array whose indices their reader and marshaller
 * share. The isCbFlowEnabled variable decides whether two benefit fields are requested at all,
 * which is why those fields are nullable.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import o.InputFieldWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.QueryStringMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * GraphQL query for the tiers and their benefits
 */
data class TierDataQuery(
  val tierId: OptionalInput<Int?> = OptionalInput.absent(),
  val isCbFlowEnabled: Boolean
) : Query<TierDataQuery.Data, TierDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call and adds tierId only when it is defined, so an absent value
    // and an explicit null stay distinct. For example, an absent tierId with isCbFlowEnabled =
    // true gives {isCbFlowEnabled=true}, while a defined null gives {tierId=null,
    // isCbFlowEnabled=true}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
        if (tierId.defined) {
          result["tierId"] = tierId.value
        }
        result["isCbFlowEnabled"] = isCbFlowEnabled
      return result
    }

      // Applies the same inclusion rule as valueMap, so the two must change together. The flag is
      // always written because the query declares it as Boolean!.
      override fun marshaller(): InputFieldMarshaller {
          return object : InputFieldMarshaller {
              override fun marshal(writer: InputFieldWriter) {
                  if (tierId.defined) {
                      writer.writeInt("tierId", tierId.value)
                  }
                  writer.writeBoolean("isCbFlowEnabled", isCbFlowEnabled)
              }
          }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed data unchanged, which is why the query's data type and wrapped type are
   * both Data.
   */
  override fun wrapData(data: TierDataQuery.Data?): TierDataQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Produces the top-level mapper that parsing uses to turn the response reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  /**
   * The other three parse overloads route here: a ByteString is first copied into a Buffer, and
   * missing adapters are replaced by ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<TierDataQuery.Data> = ResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<TierDataQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<TierDataQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<TierDataQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so the full query text goes in the body. The three-argument overload lets the caller
   * choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val tiers: List<Tier>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // List items are written through each Tier's own marshaller, and a null item is passed on as
      // a null object.
      it.writeList(RESPONSE_FIELDS[0], tiers) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    }

    companion object {
      /**
       * The tiers field passes its tierId argument as a reference to the tierId variable, matching
       * tiers(tierId: $tierId) in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("tiers", "tiers",
          mapOf("tierId" to mapOf("kind" to "Variable", "variableName" to "tierId")), false, null)
      )

      /**
       * The !! after readList and the !! on each element mean a null list or a null tier throws
       * NullPointerException, so tiers is never null and holds no null entries.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        tiers = reader.readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<Tier> {
                Tier(it)
              }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Tier(
    val __typename: String = "Tier",
    val name: String,
    val id: Int,
    val rank: Int,
    val tierBenefits: List<TierBenefit>
  ) {
    /**
     * Writes fields in the same order and at the same indices as RESPONSE_FIELDS. Adding a field
     * means updating this array, the reader and this marshaller together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
        it.writeInt(RESPONSE_FIELDS[2], id)
        it.writeInt(RESPONSE_FIELDS[3], rank)
        it.writeList(RESPONSE_FIELDS[4], tierBenefits) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
      }

    override fun toString(): String =
        "Tier(__typename=$__typename, name=$name$id, rank=$rank, tierBenefits=$tierBenefits)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("rank", "rank", null, false, null),
        ResponseField.forList("tierBenefits", "tierBenefits", null, false, null)
      )

      /**
       * Every field is non-null here, so any missing value in the response fails with
       * NullPointerException instead of yielding a partial Tier.
       */
      operator fun invoke(reader: ResponseReader): Tier = Tier(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        id = reader.readInt(RESPONSE_FIELDS[2])!!,
        rank = reader.readInt(RESPONSE_FIELDS[3])!!,
        tierBenefits = reader.readList(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<TierBenefit> {
                TierBenefit(it)
              }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Tier> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class TierBenefit(
    val __typename: String = "TierBenefits",
    val title: String,
    val subTitle: String?,
    val isHighlighted: Boolean,
    val iconUrl: String,
    val bucketBenefitId: Int?,
    val isClaimed: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        it.writeString(RESPONSE_FIELDS[2], subTitle)
        it.writeBoolean(RESPONSE_FIELDS[3], isHighlighted)
        it.writeString(RESPONSE_FIELDS[4], iconUrl)
        it.writeInt(RESPONSE_FIELDS[5], bucketBenefitId)
        it.writeBoolean(RESPONSE_FIELDS[6], isClaimed)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null),
        ResponseField.forBoolean("isHighlighted", "isHighlighted", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, false, null),
        ResponseField.forInt("bucketBenefitId", "bucketBenefitId", null, true,
          listOf(
            ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))),
        ResponseField.forBoolean("isClaimed", "isClaimed", null, true,
          listOf(
            ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)))
      )

      /**
       * Only subTitle, bucketBenefitId and isClaimed are read without !!. When isCbFlowEnabled is
       * false, the query does not ask for the last two, so they come back null.
       */
      operator fun invoke(reader: ResponseReader): TierBenefit = TierBenefit(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1])!!,
        subTitle = reader.readString(RESPONSE_FIELDS[2]),
        isHighlighted = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        iconUrl = reader.readString(RESPONSE_FIELDS[4])!!,
        bucketBenefitId = reader.readInt(RESPONSE_FIELDS[5]),
        isClaimed = reader.readBoolean(RESPONSE_FIELDS[6])
      )

      fun Mapper(): ResponseFieldMapper<TierBenefit> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion object initializes. The variable names in this text must
     * equal the keys written by valueMap and the marshaller, and the name used in the field
     * conditions.
     */
    val QUERY_DOCUMENT: String = QueryStringMinifier.minify(
        "query TierData(\$tierId: Int, \$isCbFlowEnabled: Boolean!) {\n  tiers(tierId: \$tierId) {\n    __typename\n    name\n    id\n    rank\n    tierBenefits {\n      __typename\n      title\n      subTitle\n      isHighlighted\n      iconUrl\n      bucketBenefitId @include(if: \$isCbFlowEnabled)\n      isClaimed @include(if: \$isCbFlowEnabled)\n    }\n  }\n}"
    )

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TierData"
    }
  }
}
