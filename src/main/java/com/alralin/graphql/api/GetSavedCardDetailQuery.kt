/*
 * Builds a GraphQL query that fetches one saved card together with its expiry, card type and
 * artwork, consent settings and tokenisation texts, and maps the reply into a tree of immutable
 * Kotlin objects. The six string arguments become the variables that OperationRequestBodyComposer
 * sends beside the minified QUERY_DOCUMENT. SimpleOperationResponseParser reads the reply from
 * Data down into SavedCard and each nested object, every companion invoke reading fields by the
 * index order of its own RESPONSE_FIELDS. The marshallers reverse this with the same indexes, so
 * each type's field array, reader and writer must change together; nested objects of the same
 * shape, such as the three artwork classes, are still separate types tied to their own place in
 * the tree.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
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
 * All six arguments are required Strings matching the $ declarations of QUERY_DOCUMENT; data-class
 * equality and hashing cover exactly these values.
 */
data class GetSavedCardDetailQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val token: String,
  val base64Request: String,
  val checksum: String
) : Query<GetSavedCardDetailQuery.Data, GetSavedCardDetailQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = GetSavedCardDetailQueryVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data doubles as the wrapped type, so the value is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetSavedCardDetailQueryResponseFieldMapper()

  /**
   * All parse overloads funnel here: ByteStrings are copied into an okio Buffer first, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short overloads fix autoPersistQueries to false and withQueryDocument to true, so the full
   * query text is always sent; only the three-argument form lets a caller change that.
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
    val savedCard: SavedCard
  ) : Operation.Data {
    // Writes the root savedCard object through SavedCard's own marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], savedCard.marshaller())
    }

    companion object {
      /**
       * Six Variable references, one per argument, each resolved by name against variables(); they
       * must match the $ names in QUERY_DOCUMENT, and false marks savedCard as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("savedCard", "savedCard", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"), "token" to mapOf("kind" to "Variable", "variableName" to "token"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), false, null))

      /**
       * A null savedCard in the reply throws through !! during parsing rather than yielding a Data
       * without a card.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], DataSavedCardReader)!!)
    }
  }

  /**
   * Only __typename, cardNumber, category, expiry and type are non-null; every consent and
   * tokenisation member may be null independently of the others, so callers must check each one
   * before use.
   */
  data class SavedCard(
    val __typename: String,
    val cardNumber: String,
    val nameOnCard: String?,
    val nickname: String?,
    val issuer: String?,
    val category: CardCategory,
    val expiry: Expiry,
    val type: Type,
    val consentType: ConsentType?,
    val preSelectConsent: Boolean?,
    val tokenisationMessages: TokenisationMessages?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
    val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?
  ) {
    /**
     * Writes all thirteen fields by index in the reader's order; nested objects delegate to their
     * own marshallers, and nullable ones hand a null marshaller through ?. so the field is written
     * as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cardNumber)
      writer.writeString(RESPONSE_FIELDS[2], nameOnCard)
      writer.writeString(RESPONSE_FIELDS[3], nickname)
      writer.writeString(RESPONSE_FIELDS[4], issuer)
      // Enums are written as their rawValue strings; consentType uses ?. so a null enum becomes a
      // null string.
      writer.writeString(RESPONSE_FIELDS[5], category.rawValue)
      writer.writeObject(RESPONSE_FIELDS[6], expiry.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], type.marshaller())
      writer.writeString(RESPONSE_FIELDS[8], consentType?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[9], preSelectConsent)
      writer.writeObject(RESPONSE_FIELDS[10], tokenisationMessages?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], tokenisationKnowMoreDetails?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], tokenisationEnforcedConsentDetails?.marshaller())
    }

    companion object {
      /**
       * Indexes 5 and 8 are enum fields that travel as strings; indexes 6, 7 and 10 to 12 are
       * nested objects whose readers are passed in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cardNumber", "cardNumber", null, false, null),
          ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
          ResponseField.forString("nickname", "nickname", null, true, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forEnum("category", "category", null, false, null),
          ResponseField.forObject("expiry", "expiry", null, false, null),
          ResponseField.forObject("type", "type", null, false, null),
          ResponseField.forEnum("consentType", "consentType", null, true, null),
          ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null),
          ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
          ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null),
          ResponseField.forObject("tokenisationEnforcedConsentDetails", "tokenisationEnforcedConsentDetails", null, true, null))

      /**
       * category is read with !! and converted by CardCategory.safeValueOf, while consentType uses
       * ?.let so a null stays null and only a present string reaches ConsentType.safeValueOf.
       * expiry and type are forced non-null, so a reply lacking either throws during parsing; the
       * three tokenisation objects may come back null.
       */
      operator fun invoke(reader: ResponseReader): SavedCard = SavedCard(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5])!!.let { CardCategory.safeValueOf(it) },
          reader.readObject(RESPONSE_FIELDS[6], SavedCardExpiryReader)!!,
          reader.readObject(RESPONSE_FIELDS[7], SavedCardTypeReader)!!,
          reader.readString(RESPONSE_FIELDS[8])?.let { ConsentType.safeValueOf(it) },
          reader.readBoolean(RESPONSE_FIELDS[9]),
          reader.readObject(RESPONSE_FIELDS[10], SavedCardTokenisationMessagesReader),
          reader.readObject(RESPONSE_FIELDS[11], SavedCardTokenisationKnowMoreDetailsReader),
          reader.readObject(RESPONSE_FIELDS[12], SavedCardTokenisationEnforcedConsentDetailsReader))
    }
  }

  /**
   * Month and year are kept as the strings the server sends and isExpired is taken from the reply;
   * nothing here compares them with the current date.
   */
  data class Expiry(
    val __typename: String,
    val month: String,
    val year: String,
    val isExpired: Boolean
  ) {
    /**
     * Four writes in RESPONSE_FIELDS order, matching invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], month)
      writer.writeString(RESPONSE_FIELDS[2], year)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null))

      /**
       * All four fields are required, so a null in any of them throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readBoolean(RESPONSE_FIELDS[3])!!)
    }
  }

  /**
   * name is required; artwork is an optional list of Artwork objects.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val artwork: List<Artwork>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // A null artwork list skips the forEach; otherwise each item is written as a nested object
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("artwork", "artwork", null, true, null))

      /**
       * A null element in the artwork array throws through the double !!, while a null or missing
       * list stays null; for example, two artwork entries become a two-element List<Artwork>.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readList<Artwork>(RESPONSE_FIELDS[2]) { item -> item.readObject<Artwork> { r -> Artwork(r) }!! }?.map { it!! })
    }
  }

  /**
   * Only __typename is required; src may be null and is kept as the raw string sent.
   */
  data class Artwork(
    val __typename: String,
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null))

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * Every text and colour field is nullable and kept as a raw string; colour values are not parsed
   * or checked here.
   */
  data class TokenisationMessages(
    val __typename: String,
    val consentMessage: String?,
    val consentInfoText: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?,
    val backgroundColor: String?,
    val textColor: String?
  ) {
    /**
     * Seven string writes in the order of RESPONSE_FIELDS and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], consentMessage)
      writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
      writer.writeString(RESPONSE_FIELDS[3], disableMessage)
      writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
      writer.writeString(RESPONSE_FIELDS[6], textColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("consentMessage", "consentMessage", null, true, null),
          ResponseField.forString("consentInfoText", "consentInfoText", null, true, null),
          ResponseField.forString("disableMessage", "disableMessage", null, true, null),
          ResponseField.forString("pennyDropInfoText", "pennyDropInfoText", null, true, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
          ResponseField.forString("textColor", "textColor", null, true, null))

      /**
       * Only __typename is forced non-null; the other six strings pass through exactly as read,
       * nulls included.
       */
      operator fun invoke(reader: ResponseReader): TokenisationMessages = TokenisationMessages(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readString(RESPONSE_FIELDS[6]))
    }
  }

  /**
   * longMessages and bulletPointers are lists of plain strings rather than objects, and artwork
   * uses the separate Artwork1 class.
   */
  data class TokenisationKnowMoreDetails(
    val __typename: String,
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headerText)
      // String lists are written element by element with writeString; a null list skips the loop
      // and is written as null.
      writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("headerText", "headerText", null, true, null),
          ResponseField.forList("longMessages", "longMessages", null, true, null),
          ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
          ResponseField.forObject("artwork", "artwork", null, true, null))

      /**
       * Each string list rejects null elements through !!, while a missing or null list stays
       * null; nested artwork is read through the reader passed for index 4.
       */
      operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails = TokenisationKnowMoreDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<String>(RESPONSE_FIELDS[2]) { item -> item.readString()!! }?.map { it!! },
          reader.readList<String>(RESPONSE_FIELDS[3]) { item -> item.readString()!! }?.map { it!! },
          reader.readObject(RESPONSE_FIELDS[4], TokenisationKnowMoreDetailsArtworkReader))
    }
  }

  /**
   * Same shape as Artwork, but a separate class so that tokenisationKnowMoreDetails.artwork is
   * read and written through its own type.
   */
  data class Artwork1(
    val __typename: String,
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null))

      operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * Repeats the know-more shape and adds finalAppealDetails; every member except __typename may be
   * null.
   */
  data class TokenisationEnforcedConsentDetails(
    val __typename: String,
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork2?,
    val finalAppealDetails: FinalAppealDetails?
  ) {
    /**
     * Index order here matches invoke and RESPONSE_FIELDS: header text, the two string lists,
     * artwork, then finalAppealDetails.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headerText)
      writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("headerText", "headerText", null, true, null),
          ResponseField.forList("longMessages", "longMessages", null, true, null),
          ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forObject("finalAppealDetails", "finalAppealDetails", null, true, null))

      /**
       * The two string lists follow the same null rules as in TokenisationKnowMoreDetails, and
       * both nested objects are read through the readers passed for indexes 4 and 5.
       */
      operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails = TokenisationEnforcedConsentDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<String>(RESPONSE_FIELDS[2]) { item -> item.readString()!! }?.map { it!! },
          reader.readList<String>(RESPONSE_FIELDS[3]) { item -> item.readString()!! }?.map { it!! },
          reader.readObject(RESPONSE_FIELDS[4], TokenisationEnforcedConsentDetailsArtworkReader),
          reader.readObject(RESPONSE_FIELDS[5], TokenisationEnforcedConsentDetailsFinalAppealDetailsReader))
    }
  }

  /**
   * A third copy of the artwork shape, bound to tokenisationEnforcedConsentDetails.artwork.
   */
  data class Artwork2(
    val __typename: String,
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null))

      operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * title and message are both optional; only __typename is required.
   */
  data class FinalAppealDetails(
    val __typename: String,
    val title: String?,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("message", "message", null, true, null))

      /**
       * Reads the three fields in RESPONSE_FIELDS order, forcing only __typename non-null.
       */
      operator fun invoke(reader: ResponseReader): FinalAppealDetails = FinalAppealDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once at companion initialisation; each nested selection here fixes the fields of
     * one class, so adding a field to a selection needs matching entries in that class's
     * RESPONSE_FIELDS, invoke and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query savedCard(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) {\n  savedCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, token: \$token, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    cardNumber\n    nameOnCard\n    nickname\n    issuer\n    category\n    expiry {\n      __typename\n      month\n      year\n      isExpired\n    }\n    type {\n      __typename\n      name\n      artwork {\n        __typename\n        src\n      }\n    }\n    consentType\n    preSelectConsent\n    tokenisationMessages {\n      __typename\n      consentMessage\n      consentInfoText\n      disableMessage\n      pennyDropInfoText\n      backgroundColor\n      textColor\n    }\n    tokenisationKnowMoreDetails {\n      __typename\n      headerText\n      longMessages\n      bulletPointers\n      artwork {\n        __typename\n        src\n      }\n    }\n    tokenisationEnforcedConsentDetails {\n      __typename\n      headerText\n      longMessages\n      bulletPointers\n      artwork {\n        __typename\n        src\n      }\n      finalAppealDetails {\n        __typename\n        title\n        message\n      }\n    }\n  }\n}"
    )

    /**
     * The reported name is savedCard, the query's name in QUERY_DOCUMENT, not the Kotlin class
     * name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "savedCard"
    }
  }
}
