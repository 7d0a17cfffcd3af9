/*
 * Apollo query that fetches the deposit listing page and turns the reply into nested data classes.
 * The constructor values become the variables of QUERY_DOCUMENT. The client sends the body from
 * composeRequestBody and hands the reply to parse. Parsing runs top-down: Data reads
 * DepositListingPage, whose listings each become a Listing1, which may hold an AsDepositSection
 * whose own listings are Listing objects. Each level's marshaller writes the same tree back, so
 * the RESPONSE_FIELDS arrays and the read and write code must stay in step.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.app.dream11.core.service.graphql.api.type.DepositListingPageType
import java.io.IOException
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseReader
import o.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Reads the deposit listing: its top-level listings, each a deposit option or a section that holds
 * options and sub-sections. [page] and [amount] are sent only when defined; [version] always.
 */
data class DepositListingOptionQuery(
  val page: Input<DepositListingPageType> = Input.absent(),
  val version: String,
  val amount: Input<Double> = Input.absent()
) : Query<DepositListingOptionQuery.Data, DepositListingOptionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = DepositListingOptionQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * A fresh mapper is made on every call; SimpleOperationResponseParser reads the reply's data
   * object through it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      DepositListingOptionQueryResponseFieldMapper()

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and delegates, so every parse overload ends in
   * SimpleOperationResponseParser; the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body leaves out the persisted-query extension (autoPersistQueries false) and
   * includes the full document (withQueryDocument true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true, the composer also sends the persisted-query hash taken from
   * operationId, which here returns OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply; depositListingPage is null when the server sends no page, because its field
   * is marked optional.
   */
  data class Data(
    val depositListingPage: DepositListingPage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], depositListingPage?.marshaller())
    }

    companion object {
      /**
       * The arguments map ties each field argument to the operation variable of the same name, so
       * the page, version and amount given to the query reach depositListingPage; the true flag
       * marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("depositListingPage", "depositListingPage", mapOf<String, Any>(
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"),
          "version" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "version"),
          "amount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "amount")), true, null)
      )

      /**
       * Reads the single root field through DataDepositListingPageReader; index 0 must match the
       * array above.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0], DataDepositListingPageReader))
    }
  }

  data class DepositListingPage(
    val __typename: String = "DepositListingPage",
    val listings: List<Listing1>?
  ) {
    /**
     * Writes the fields at the same indices the reader uses; a null listings is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], listings, DepositListingPageListingsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("listings", "listings", null, true, null)
      )

      /**
       * __typename is required, so a reply without it throws at the !!. A missing listings gives
       * null and an empty array gives an empty list, but any null element throws at it!!, so a
       * listings array of [option, null] fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): DepositListingPage = DepositListingPage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        listings = reader.readList(RESPONSE_FIELDS[1], DepositListingPageListingsReader)
            ?.map { it!! }
      )
    }
  }

  /**
   * A top-level listing: a deposit option (through [fragments]) or a section
   * ([asDepositSection]).
   */
  data class Listing1(
    val __typename: String,
    val asDepositSection: AsDepositSection?,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the section fragment only when this listing was read as a section,
     * then whatever fragments were read, in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      asDepositSection?.marshaller()?.let { writer.writeFragment(it) }
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment data that applies to the listing's runtime type; depositOption is
     * non-null only when the listing's __typename is DepositOption.
     */
    data class Fragments(
      val depositOption: DepositOption?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        depositOption?.let { writer.writeFragment(it.marshaller()) }
      }

      companion object {
        /**
         * A fragment is read from the same object as its parent, so this entry uses the __typename
         * key together with a type condition rather than a field of its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("DepositOption"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment(RESPONSE_FIELDS[0], Listing1FragmentsDepositOptionReader))
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("DepositSection"))))
      )

      /**
       * The type conditions select fragments by __typename. A listing typed DepositSection fills
       * asDepositSection and leaves fragments.depositOption null. One typed DepositOption does the
       * reverse. Any other type leaves both null, with only __typename set.
       */
      operator fun invoke(reader: ResponseReader): Listing1 = Listing1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asDepositSection = reader.readFragment(RESPONSE_FIELDS[1], Listing1AsDepositSectionReader),
        fragments = Fragments(reader)
      )
    }
  }

  /**
   * A section of the listing, with its own listings.
   */
  data class AsDepositSection(
    val __typename: String = "DepositSection",
    val listings: List<Listing>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], listings, AsDepositSectionListingsWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("listings", "listings", null, true, null)
      )

      /**
       * Follows the same null rules as the page: a null element inside the section's listings
       * throws, and an absent list stays null.
       */
      operator fun invoke(reader: ResponseReader): AsDepositSection = AsDepositSection(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        listings = reader.readList(RESPONSE_FIELDS[1], AsDepositSectionListingsReader)?.map { it!! }
      )
    }
  }

  /**
   * A listing inside a section: a deposit option or a sub-section.
   */
  data class Listing(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * A nested listing writes only __typename and its fragments; unlike Listing1 it has no section
     * level below it, which matches where the document stops nesting.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Both fields are chosen by the listing's __typename. For example, a listing typed
     * DepositSubSection has only depositSubSection set.
     */
    data class Fragments(
      val depositOption: DepositOption?,
      val depositSubSection: DepositSubSection?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        depositOption?.let { writer.writeFragment(it.marshaller()) }
        depositSubSection?.let { writer.writeFragment(it.marshaller()) }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("DepositOption")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("DepositSubSection"))))
        )

        /**
         * Both reads check the same single __typename value against different type names, so at
         * most one of depositOption and depositSubSection is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          depositOption = reader.readFragment(RESPONSE_FIELDS[0], ListingFragmentsDepositOptionReader),
          depositSubSection = reader.readFragment(RESPONSE_FIELDS[1],
              ListingFragmentsDepositSubSectionReader)
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename must be present or the !! throws; Fragments then reads from the same object
       * through the same reader.
       */
      operator fun invoke(reader: ResponseReader): Listing = Listing(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Kotlin raw strings have no escapes, so ${'$'} writes a literal $, and trimMargin drops the |
     * margins. The DepositOption and DepositSubSection fragment definitions are appended because
     * GraphQL needs every spread fragment in the same document. minify then collapses the
     * whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query DepositListingOption(${'$'}page: DepositListingPageType, ${'$'}version: String!, ${'$'}amount: Float) {
        |  depositListingPage(page: ${'$'}page, version: ${'$'}version, amount: ${'$'}amount) {
        |    __typename
        |    listings {
        |      __typename
        |      ...DepositOption
        |      ... on DepositSection {
        |        __typename
        |        listings {
        |          __typename
        |          ...DepositOption
        |          ...DepositSubSection
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin() + "\n" + DepositOption.FRAGMENT_DEFINITION + "\n" +
            DepositSubSection.FRAGMENT_DEFINITION
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT, which the request body sends with the
     * document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DepositListingOption"
    }
  }
}
