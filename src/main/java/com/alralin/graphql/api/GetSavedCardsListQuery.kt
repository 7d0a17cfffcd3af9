/*
 * Defines a GraphQL query that fetches a customer's saved payment cards using six required
 * variables, plus the typed tree its response is read into and written back out from. A query
 * instance holds the variables, and its Variables object exposes them both as a name-to-value map
 * and through an input marshaller. The companion supplies the minified query text and the
 * operation name. Parsing and request building go through top-level helpers, with the overloads
 * funnelling into one call each and filling in default scalar adapters. Each nested response class
 * keeps a private RESPONSE_FIELDS array whose index order must match both its reader-based invoke
 * and its marshaller, and any field flagged non-optional is read with !!, so a null value throws.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import o.ScalarTypeAdapters
import o.composeRequest
import o.minify
import o.parse
import okio.ByteString
import java.io.IOException

/**
 * The six constructor values are the query variables, so two queries with equal variables compare
 * equal and share a hash code under the data-class rules.
 */
data class GetSavedCardsListQuery (
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardsListQuery.Data, GetSavedCardsListQuery.Data, Operation.Variables> {
  /**
   * kotlin.jvm.Transient makes the backing JVM field transient, so Java serialization skips this
   * anonymous object. Because it is not a constructor property, it also takes no part in equals,
   * hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Each key must match a $-variable name in QUERY_DOCUMENT and
    // an entry in the savedCards arguments map in Data.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["merchantKey"] = this@GetSavedCardsListQuery.merchantKey
      this["accountKey"] = this@GetSavedCardsListQuery.accountKey
      this["customerId"] = this@GetSavedCardsListQuery.customerId
      this["amount"] = this@GetSavedCardsListQuery.amount
      this["base64Request"] = this@GetSavedCardsListQuery.base64Request
      this["checksum"] = this@GetSavedCardsListQuery.checksum
    }

    // Writes the same six values under the same names as valueMap. amount goes through writeDouble
    // because the query declares it as Float!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", this@GetSavedCardsListQuery.merchantKey)
      writer.writeString("accountKey", this@GetSavedCardsListQuery.accountKey)
      writer.writeString("customerId", this@GetSavedCardsListQuery.customerId)
      writer.writeDouble("amount", this@GetSavedCardsListQuery.amount)
      writer.writeString("base64Request", this@GetSavedCardsListQuery.base64Request)
      writer.writeString("checksum", this@GetSavedCardsListQuery.checksum)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Starts reading at the response root. Data.invoke then descends into SavedCard and the other
   * nested invokes, one reader per object level.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * Every parse overload ends up here. It hands the source, this query and the adapters to the
   * top-level parse helper.
   */
  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(bufferedSource, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new Buffer so they can be read as a BufferedSource. For example,
   * parse(bytes) goes to parse(bytes, DEFAULT), then to parse(Buffer, DEFAULT), and finally to the
   * top-level parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters when the caller supplies none.
   */
  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource): ApolloResponse<Data> = parse(bufferedSource,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query document and does not ask for automatic query
   * persistence.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false/*autoPersistQueries*/,
      true/*withQueryDocument*/, scalarTypeAdapters)

  /**
   * Every composeRequestBody overload ends in this call to the top-level composeRequest.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = composeRequest(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped data type, so it passes through unchanged and null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One saved card. Fields typed non-null here are the ones marked non-optional in
   * RESPONSE_FIELDS. issuer, nickname, nameOnCard, isAvailable, errorMessage, promotionText and
   * health may be null.
   */
  data class SavedCard(
    val __typename: String,
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. category is written as its rawValue string, and
     * each nested object is written through its own marshaller. A null health reaches writeObject
     * as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], cardNumber)
        writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], token)
        writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], issuer)
        writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], nickname)
        writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
        writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
        writer.writeString(RESPONSE_FIELDS[10], errorMessage)
        writer.writeString(RESPONSE_FIELDS[11], promotionText)
        writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments are responseName, fieldName, arguments, optional flag and conditions. An
       * entry's index is the index that both marshaller and invoke use, so adding or moving a
       * field means renumbering all three places.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cardNumber", "cardNumber", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, false, null),
        ResponseField.forString("issuer", "issuer", null, true, null),
        ResponseField.forObject("type", "type", null, false, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * Reads the fields in the same index order. Each non-optional value is forced with !!, so a
       * null there throws NullPointerException out of invoke.
       */
      operator fun invoke(reader: ResponseReader): SavedCard {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // The enum arrives as its raw string, which must be non-null before it is handed to
        // CardCategory.safeValueOf.
        val category = CardCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        val token = reader.readString(RESPONSE_FIELDS[3])!!
        // readObject gives the lambda a reader scoped to the nested object. The lambda parameter
        // shadows the outer reader.
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4]) { reader ->
          Expiry(reader)
        }!!
        val issuer = reader.readString(RESPONSE_FIELDS[5])
        val type = reader.readObject<Type>(RESPONSE_FIELDS[6]) { reader ->
          Type(reader)
        }!!
        val nickname = reader.readString(RESPONSE_FIELDS[7])
        val nameOnCard = reader.readString(RESPONSE_FIELDS[8])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
        val errorMessage = reader.readString(RESPONSE_FIELDS[10])
        val promotionText = reader.readString(RESPONSE_FIELDS[11])
        // health is optional, so an absent object stays null without a !!.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[12]) { reader ->
          Health(reader)
        }
        return SavedCard(
          __typename = __typename,
          cardNumber = cardNumber,
          category = category,
          token = token,
          expiry = expiry,
          issuer = issuer,
          type = type,
          nickname = nickname,
          nameOnCard = nameOnCard,
          isAvailable = isAvailable,
          errorMessage = errorMessage,
          promotionText = promotionText,
          health = health
        )
      }
    }
  }

  /**
   * Card type with a display name and a required, possibly empty, list of artwork entries.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        // Writes each artwork item as an object through its own marshaller. A null list writes no
        // items.
        writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
            value?.forEach { value__ ->
              listItemWriter.writeObject(value__.marshaller())
            }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // readList returns a nullable list of nullable items. The !! rejects a missing list, and
        // map { it!! } rejects any null item: for [a, null], the second element throws
        // NullPointerException.
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2]) {
            reader -> 
             reader.readObject<Artwork> { reader ->  Artwork(reader) }
        }!!.map { it!! }
        return Type(
          __typename = __typename,
          name = name,
          artwork = artwork
        )
      }
    }
  }

  /**
   * Card expiry. year and month are kept as strings, exactly as received, and isExpired is a
   * required Boolean.
   */
  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], year)
        writer.writeString(RESPONSE_FIELDS[2], month)
        writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("year", "year", null, false, null),
        ResponseField.forString("month", "month", null, false, null),
        ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Expiry {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val year = reader.readString(RESPONSE_FIELDS[1])!!
        val month = reader.readString(RESPONSE_FIELDS[2])!!
        // readBoolean yields Boolean?, so !! is what turns it into the non-null isExpired.
        val isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return Expiry(
          __typename = __typename,
          year = year,
          month = month,
          isExpired = isExpired
        )
      }
    }
  }

  /**
   * Root of the response. The single savedCards list is required, and each of its items must be
   * non-null.
   */
  data class Data(
    val savedCards: List<SavedCard>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeList(RESPONSE_FIELDS[0], savedCards) { value, listItemWriter ->
           value?.forEach { value__ ->
             listItemWriter.writeObject(value__.marshaller())
           }
        }
      }
    }

    companion object {
      /**
       * This arguments map mirrors the savedCards arguments in QUERY_DOCUMENT. Each "Variable"
       * entry names a variable supplied by valueMap, while paymentFlow is a fixed literal rather
       * than a variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("savedCards", "savedCards", mapOf<String,
            Any>(
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"),
          "customerId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customerId"),
          "amount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "amount"),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"),
          "paymentFlow" to "normal",
          "version" to ""
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Same list pattern as Type.artwork. An empty list gives empty savedCards, but a missing
        // list or a null card throws NullPointerException.
        val savedCards = reader.readList<SavedCard>(RESPONSE_FIELDS[0]) {
            reader ->
              reader.readObject<SavedCard> { reader ->  SavedCard(reader) }
        }!!.map { it!! }
        return Data(
          savedCards = savedCards
        )
      }
    }
  }

  /**
   * One artwork image. Both fields are required.
   */
  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename,
          src = src
        )
      }
    }
  }

  /**
   * Card health notice. message, textColor and backgroundColor are required, while disablePayment
   * and icon may be null.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
        writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
        // A null icon is passed to writeObject as a null marshaller instead of being skipped.
        writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], textColor)
        writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Health {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        // No !! here: disablePayment is optional, so a missing value stays null.
        val disablePayment = reader.readBoolean(RESPONSE_FIELDS[2])
        val icon = reader.readObject<Icon>(RESPONSE_FIELDS[3]) { reader ->
          Icon(reader)
        }
        val textColor = reader.readString(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!
        return Health(
          __typename = __typename,
          message = message,
          disablePayment = disablePayment,
          icon = icon,
          textColor = textColor,
          backgroundColor = backgroundColor
        )
      }
    }
  }

  /**
   * Icon image. height, width and type are optional, so readInt and readString may return null for
   * them.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
        writer.writeInt(RESPONSE_FIELDS[2], height)
        writer.writeInt(RESPONSE_FIELDS[3], width)
        writer.writeString(RESPONSE_FIELDS[4], type)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        val height = reader.readInt(RESPONSE_FIELDS[2])
        val width = reader.readInt(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return Icon(
          __typename = __typename,
          src = src,
          height = height,
          width = width,
          type = type
        )
      }
    }
  }

  /**
   * Lists the six variables in constructor order. The nested response classes keep their generated
   * data-class toString.
   */
  override fun toString() =
      "GetSavedCardsListQuery(merchantKey=$merchantKey, accountKey=$accountKey, customerId=$customerId, amount=$amount, base64Request=$base64Request, checksum=$checksum)"

  companion object {
    const val OPERATION_ID: kotlin.String = ""

    /**
     * This name must stay equal to the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name() = "GetSavedCardsList"
    }

    /**
     * ${'$'} places a literal $ in the raw string, so the server receives $merchantKey and the
     * other variables. replaceIndent("") removes the common indentation before minify is applied.
     * The selection set must stay in step with the RESPONSE_FIELDS arrays: a field selected here
     * but missing there is never read, and a field listed there but not selected here comes back
     * null, which breaks the !! reads.
     */
    val QUERY_DOCUMENT: String = minify("""
        query GetSavedCardsList(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
          savedCards(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, amount: ${'$'}amount, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, paymentFlow: normal, version: V2) {
            __typename
            cardNumber
            category
            token
            expiry {
              __typename
              year
              month
              isExpired
            }
            issuer
            type {
              __typename
              name
              artwork {
                __typename
                src
              }
            }
            nickname
            nameOnCard
            isAvailable
            errorMessage
            promotionText
            health {
              __typename
              message
              disablePayment
              icon {
                __typename
                src
                height
                width
                type
              }
              textColor
              backgroundColor
            }
          }
        }
    """.replaceIndent(""))
  }
}
