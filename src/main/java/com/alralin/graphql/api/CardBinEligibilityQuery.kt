/*
 * Defines a GraphQL query that sends five required strings and an optional payment flow, and reads
 * back card details for a bin using the Apollo Android runtime types. The outer class supplies the
 * operation contract: variables() exposes the inputs, composeRequestBody() serialises them with
 * QUERY_DOCUMENT through OperationRequestBodyComposer, and parse() turns a response body into
 * Response<Data> through SimpleOperationResponseParser, which calls responseFieldMapper(). Parsing
 * goes from Data into CardBinDetails and then into one nested class per selection, each with a
 * companion invoke(reader) for reading and a marshaller() for writing back. Each nested class has
 * a private RESPONSE_FIELDS array that both methods index by position, so array order, constructor
 * order and the selection in QUERY_DOCUMENT must change together.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BinDetailsPaymentFlow
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.ConsentType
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
 * Equals and hashCode cover only the six constructor properties, so the derived variables field
 * never affects equality. paymentFlow defaults to Input.absent(), which keeps it out of the
 * request entirely rather than sending null.
 */
data class CardBinEligibilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val bin: String,
  val checksum: String,
  val base64Request: String,
  val paymentFlow: Input<BinDetailsPaymentFlow> = Input.absent()
) : Query<CardBinEligibilityQuery.Data, CardBinEligibilityQuery.Data, Operation.Variables> {

  /**
   * The backing field is transient, so Java serialization skips it; it is built once per instance
   * and reads the constructor properties each time its methods run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $name variables in QUERY_DOCUMENT and the variableName entries in
    // Data.RESPONSE_FIELDS, or the server sees an unbound variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("bin", bin)
      put("checksum", checksum)
      put("base64Request", base64Request)
      // Only a defined Input is added. An absent one leaves the key out, while a defined Input
      // holding null stores an explicit null. The enum object itself goes into the map, whereas
      // the marshaller below writes its raw string.
      if (paymentFlow.defined) put("paymentFlow", paymentFlow.value)
    }

    // Writes the same variables into the request JSON; the five required strings are always
    // written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeString("bin", bin)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      // Uses the same defined check as valueMap; the enum is sent as its rawValue string, and a
      // defined null is written as null.
      if (paymentFlow.defined) writer.writeString("paymentFlow", paymentFlow.value?.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Minified once when the companion initialises and shared by every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this with a reader over the data object, and it delegates to the
   * companion invoke of Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the JSON and builds Data
   * through responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT; the query document declares no
   * custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two literals map to autoPersistQueries = false and withQueryDocument = true in the
   * three-argument overload, so the body carries the full query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags go unchanged to OperationRequestBodyComposer, so callers can leave out the query
   * text or switch on persisted-query mode.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response. cardBinDetails is nullable because its ResponseField is marked optional.
   */
  data class Data(
    val cardBinDetails: CardBinDetails?
  ) : Operation.Data {
    // A null cardBinDetails is written as a null object instead of calling a marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cardBinDetails?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds each field argument to the query variable of the same name,
       * including paymentFlow even when it was left out of valueMap. The true flag marks the field
       * optional, which matches the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("cardBinDetails", "cardBinDetails", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "bin" to mapOf("kind" to "Variable", "variableName" to "bin"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "paymentFlow" to mapOf("kind" to "Variable", "variableName" to "paymentFlow")), true, null))

      /**
       * When the server returns null for the root field, the lambda never runs and the result is
       * Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<CardBinDetails>(RESPONSE_FIELDS[0]) { r -> CardBinDetails(r) })
    }
  }

  /**
   * Only __typename, bin and type are non-null. Every other field may be null when the server
   * omits it or sends null.
   */
  data class CardBinDetails(
    val __typename: String,
    val bin: String,
    val issuer: String?,
    val type: Type,
    val health: Health?,
    val downHealthPolicy: DownHealthPolicy?,
    val supportsSubscription: Boolean?,
    val consentType: ConsentType?,
    val preSelectConsent: Boolean?,
    val tokenisationMessages: TokenisationMessages?,
    val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
    val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order. Nested objects go through their own marshallers, and null
     * objects are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], bin)
      writer.writeString(RESPONSE_FIELDS[2], issuer)
      // type is required, so its marshaller is called without a null check.
      writer.writeObject(RESPONSE_FIELDS[3], type.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], health?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], downHealthPolicy?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], supportsSubscription)
      // The enum is written as its rawValue string, the reverse of the safeValueOf lookup in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[7], consentType?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], preSelectConsent)
      writer.writeObject(RESPONSE_FIELDS[9], tokenisationMessages?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], tokenisationKnowMoreDetails?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], tokenisationEnforcedConsentDetails?.marshaller())
    }

    companion object {
      /**
       * The fourth argument of each factory is the optional flag: false for __typename, bin and
       * type, true for the rest, matching the Kotlin nullability of the properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("bin", "bin", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forObject("type", "type", null, false, null),
          ResponseField.forObject("health", "health", null, true, null),
          ResponseField.forObject("downHealthPolicy", "downHealthPolicy", null, true, null),
          ResponseField.forBoolean("supportsSubscription", "supportsSubscription", null, true, null),
          ResponseField.forEnum("consentType", "consentType", null, true, null),
          ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null),
          ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
          ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null),
          ResponseField.forObject("tokenisationEnforcedConsentDetails", "tokenisationEnforcedConsentDetails", null, true, null))

      /**
       * Reads each field through its RESPONSE_FIELDS entry. The !! on __typename, bin and type
       * turns a missing value into a NullPointerException, which aborts the whole parse. A null
       * consentType string stays null, and any other string goes through ConsentType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): CardBinDetails = CardBinDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<Type>(RESPONSE_FIELDS[3]) { r -> Type(r) }!!,
          reader.readObject<Health>(RESPONSE_FIELDS[4]) { r -> Health(r) },
          reader.readObject<DownHealthPolicy>(RESPONSE_FIELDS[5]) { r -> DownHealthPolicy(r) },
          reader.readBoolean(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7])?.let { ConsentType.safeValueOf(it) },
          reader.readBoolean(RESPONSE_FIELDS[8]),
          reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[9]) { r -> TokenisationMessages(r) },
          reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[10]) { r -> TokenisationKnowMoreDetails(r) },
          reader.readObject<TokenisationEnforcedConsentDetails>(RESPONSE_FIELDS[11]) { r -> TokenisationEnforcedConsentDetails(r) })
    }
  }

  /**
   * cvvLength and validLength are non-null both as lists and per element. artwork may be null as a
   * whole, but its entries may not.
   */
  data class Type(
    val __typename: String,
    val name: String,
    val cvvLength: List<Int>,
    val validLength: List<Int>,
    val artwork: List<Artwork>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // Writes each Int as a list item. value?.forEach lets the same lambda handle a null list by
      // writing no items.
      writer.writeList(RESPONSE_FIELDS[2], cvvLength) { value, listItemWriter -> value?.forEach { listItemWriter.writeInt(it) } }
      writer.writeList(RESPONSE_FIELDS[3], validLength) { value, listItemWriter -> value?.forEach { listItemWriter.writeInt(it) } }
      // Writes artwork entries as nested objects through the marshaller of Artwork.
      writer.writeList(RESPONSE_FIELDS[4], artwork) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("cvvLength", "cvvLength", null, false, null),
          ResponseField.forList("validLength", "validLength", null, false, null),
          ResponseField.forList("artwork", "artwork", null, true, null))

      /**
       * For the two Int lists, !! appears both on each item and on the mapped list, so a null
       * element or a null list throws. For artwork only a null element throws, and a null list
       * stays null because the trailing !! is absent.
       */
      operator fun invoke(reader: ResponseReader): Type = Type(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readList<Int>(RESPONSE_FIELDS[2]) { item -> item.readInt()!! }?.map { it!! }!!,
          reader.readList<Int>(RESPONSE_FIELDS[3]) { item -> item.readInt()!! }?.map { it!! }!!,
          reader.readList<Artwork>(RESPONSE_FIELDS[4]) { item -> item.readObject<Artwork> { r -> Artwork(r) }!! }?.map { it!! })
    }
  }

  /**
   * One artwork entry under type. Artwork1 and Artwork2 have the same fields but are separate
   * classes for the artwork selections under other parents.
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

      /**
       * Only __typename is required, and src is read without !!.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * Every field except __typename may be null.
   */
  data class Health(
    val __typename: String,
    val message: String?,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String?,
    val backgroundColor: String?
  ) {
    /**
     * icon is written through the marshaller of Icon, and the two colour fields are written as
     * plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, true, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, true, null))

      /**
       * A null icon object leaves icon null without calling the Icon companion.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readObject<Icon>(RESPONSE_FIELDS[3]) { r -> Icon(r) },
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]))
    }
  }

  /**
   * Icon selected under health, with the same two-field shape as the artwork classes.
   */
  data class Icon(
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

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * Holds a single nullable Boolean, and the object itself is optional within CardBinDetails.
   */
  data class DownHealthPolicy(
    val __typename: String,
    val shouldBlock: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], shouldBlock)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("shouldBlock", "shouldBlock", null, true, null))

      /**
       * shouldBlock is read without !!, so a null from the server stays null.
       */
      operator fun invoke(reader: ResponseReader): DownHealthPolicy = DownHealthPolicy(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]))
    }
  }

  /**
   * Seven string fields; only __typename is required.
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
       * Constructor arguments are positional and follow RESPONSE_FIELDS order, so adding a field
       * means updating the array, this call and the marshaller together.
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
   * Each string list may be absent as a whole, but once present it must not contain nulls.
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
      // Strings are written one by one; a null list writes no items.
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
       * A null element in longMessages or bulletPointers throws through the item !!, while a null
       * list stays null.
       */
      operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails = TokenisationKnowMoreDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<String>(RESPONSE_FIELDS[2]) { item -> item.readString()!! }?.map { it!! },
          reader.readList<String>(RESPONSE_FIELDS[3]) { item -> item.readString()!! }?.map { it!! },
          reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { r -> Artwork1(r) })
    }
  }

  /**
   * Artwork selected under tokenisationKnowMoreDetails; same fields as Artwork but a distinct
   * type.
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
   * Same fields as TokenisationKnowMoreDetails plus finalAppealDetails, with its own artwork class
   * Artwork2.
   */
  data class TokenisationEnforcedConsentDetails(
    val __typename: String,
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: Artwork2?,
    val finalAppealDetails: FinalAppealDetails?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headerText)
      writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      // finalAppealDetails is written through its own marshaller, or as null when absent.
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
       * Lists are handled as in TokenisationKnowMoreDetails; the two nested objects are read
       * through the Artwork2 and FinalAppealDetails companions.
       */
      operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails = TokenisationEnforcedConsentDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readList<String>(RESPONSE_FIELDS[2]) { item -> item.readString()!! }?.map { it!! },
          reader.readList<String>(RESPONSE_FIELDS[3]) { item -> item.readString()!! }?.map { it!! },
          reader.readObject<Artwork2>(RESPONSE_FIELDS[4]) { r -> Artwork2(r) },
          reader.readObject<FinalAppealDetails>(RESPONSE_FIELDS[5]) { r -> FinalAppealDetails(r) })
    }
  }

  /**
   * Artwork selected under tokenisationEnforcedConsentDetails.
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
   * title and message are both nullable; only __typename is required.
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

      operator fun invoke(reader: ResponseReader): FinalAppealDetails = FinalAppealDetails(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Each $ is escaped because Kotlin would otherwise read $name as a string template. The
     * selection set must name exactly the fields in the RESPONSE_FIELDS arrays, because the
     * readers only pick up what those arrays list.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query cardBinDetails(\$merchantKey: String!, \$accountKey: String!, \$bin: String!, \$checksum: String!, \$base64Request: String!, \$paymentFlow: BinDetailsPaymentFlow) {\n  cardBinDetails(merchantKey: \$merchantKey, accountKey: \$accountKey, bin: \$bin, checksum: \$checksum, base64Request: \$base64Request, paymentFlow: \$paymentFlow) {\n    __typename\n    bin\n    issuer\n    type {\n      __typename\n      name\n      cvvLength\n      validLength\n      artwork {\n        __typename\n        src\n      }\n    }\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n      }\n      textColor\n      backgroundColor\n    }\n    downHealthPolicy {\n      __typename\n      shouldBlock\n    }\n    supportsSubscription\n    consentType\n    preSelectConsent\n    tokenisationMessages {\n      __typename\n      consentMessage\n      consentInfoText\n      disableMessage\n      pennyDropInfoText\n      backgroundColor\n      textColor\n    }\n    tokenisationKnowMoreDetails {\n      __typename\n      headerText\n      longMessages\n      bulletPointers\n      artwork {\n        __typename\n        src\n      }\n    }\n    tokenisationEnforcedConsentDetails {\n      __typename\n      headerText\n      longMessages\n      bulletPointers\n      artwork {\n        __typename\n        src\n      }\n      finalAppealDetails {\n        __typename\n        title\n        message\n      }\n    }\n  }\n}"
    )

    /**
     * Differs from the class name and matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "cardBinDetails"
    }
  }
}
