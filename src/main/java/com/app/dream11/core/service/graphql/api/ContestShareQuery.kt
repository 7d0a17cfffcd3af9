/*
 * Builds a GraphQL query that fetches one contest by site, match id, tour id and contest id, and
 * turns the JSON reply into nested immutable data classes. The query class supplies the variables,
 * the minified query text and the operation name. The Apollo runtime uses these to compose the
 * request body, then parses the reply through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data reads the single contest object, Contest reads its
 * sixteen fields and hands nested objects to EntryFee, PrizeAmount, Tour and Match, and these go
 * down to SharedBanner, Squad, FlagWithName and Flag. In each nested class, the RESPONSE_FIELDS
 * array order is tied to the indices used by both its reader and its marshaller, so the array,
 * reader, marshaller and the selection set in QUERY_DOCUMENT must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * The four constructor properties are the query's variables, and equality of two queries comes
 * from these values alone. Type arguments D and V are both Data here, so no wrapping happens
 * between parsed data and the value callers receive.
 */
data class ContestShareQuery(val site: String, val matchId: Int, val tourId: Int, val contestId: String) : Query<ContestShareQuery.Data, ContestShareQuery.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization. The object has no state of its own and reads the enclosing
     * query's properties each time one of its methods runs.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps key order as declared (site, matchId, tourId, contestId). Each key
        // must equal a $-variable name in QUERY_DOCUMENT, because the server binds values by these
        // names.
        override fun valueMap(): Map<String, Any?> = linkedMapOf("site" to this@ContestShareQuery.site, "matchId" to this@ContestShareQuery.matchId, "tourId" to this@ContestShareQuery.tourId, "contestId" to this@ContestShareQuery.contestId)

        // Writes the same four values into the request's variables JSON. contestId goes through
        // writeCustom with CustomType.ID rather than writeString, so the adapter registered for ID
        // decides its encoding, matching the ID! type declared in the query.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("site", this@ContestShareQuery.site)
            writer.writeInt("matchId", this@ContestShareQuery.matchId)
            writer.writeInt("tourId", this@ContestShareQuery.tourId)
            writer.writeCustom("contestId", CustomType.ID, this@ContestShareQuery.contestId)
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Returns the parsed data unchanged, since the operation's data type and the wrapped type are
     * the same class.
     */
    override fun wrapData(data: ContestShareQuery.Data?): ContestShareQuery.Data? = data
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME
    /**
     * The parser calls this with a reader on the reply's data object; Data(it) resolves to the
     * companion's invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Reads the whole reply from the source and builds a Response through this query's field
     * mapper. The given adapters convert custom scalars such as ID and DATE while reading, and a
     * failed read surfaces as IOException.
     */
    @Throws(IOException::class) override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ContestShareQuery.Data> = SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh okio Buffer so the same BufferedSource path does the parsing.
     */
    @Throws(IOException::class) override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ContestShareQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Falls back to ScalarTypeAdapters.DEFAULT for custom scalars.
     */
    @Throws(IOException::class) override fun parse(bufferedSource: BufferedSource): Response<ContestShareQuery.Data> = parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class) override fun parse(byteString: ByteString): Response<ContestShareQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Sends the full query text and turns automatic persisted queries off, using the caller's
     * adapters to encode custom-typed variables such as contestId.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
    /**
     * Same body as the overload above, with ScalarTypeAdapters.DEFAULT encoding the variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
    /**
     * Lets the caller set both flags, for example to turn on persisted queries or leave the query
     * text out of the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )



    /**
     * Root of the reply. Its one property is the contest field, which the schema marks non-null.
     */
    data class Data(
        val contest: Contest,
    ) : Operation.Data {

        // Rebuilds the reply shape by writing the contest object under the same field the reader
        // uses, so reading and writing stay symmetric.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
        }

        companion object {
            /**
             * The arguments map tells the runtime that every argument of contest comes from a
             * variable. The argument id is fed from the variable contestId, so argument and
             * variable names differ there; the false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("contest", "contest", mapOf<String, Any?>(
                    "site" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "site"),
                    "matchId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "matchId"),
                    "tourId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "tourId"),
                    "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "contestId")), false, null))
            /**
             * Reads the contest object and passes its sub-reader to Contest. The !! throws
             * NullPointerException if the reply carries a null contest, which is how the
             * non-optional rule is kept.
             */
            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Data = with(mapper) {
                Data(
                    contest = readObject(RESPONSE_FIELDS[0]) { reader ->
                        Contest(reader)
                    }!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object instead
             * of calling the operator directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * The nullable properties are exactly those marked optional (true) in RESPONSE_FIELDS: id,
     * isPartnerContest, contestName, prizeDisplayText and behaviour. The __typename default lets
     * code build an instance without naming the GraphQL type.
     */
    data class Contest(
        val __typename: String = "Contest",
        val inviteCode: String,
        val contestType: String,
        val id: String?,
        val contestCategory: ContestCategory,
        val entryFee: EntryFee,
        val isPartnerContest: Boolean?,
        val isMultipleEntry: Boolean,
        val isGuaranteed: Boolean,
        val prizeAmount: PrizeAmount,
        val contestSize: Int,
        val contestName: String?,
        val prizeDisplayText: String?,
        val tour: Tour,
        val behaviour: Behaviour?,
        val match: Match,
    ) {

        /**
         * Writes each field at the same index the reader uses. Enums go out as their rawValue
         * strings, id through its custom adapter, nested objects through their own marshallers,
         * and nullable values as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], inviteCode)
            writer.writeString(RESPONSE_FIELDS[2], contestType)
            // The cast is needed because writeCustom takes a CustomTypeField while the array holds
            // the base type. Index 3 is built with forCustomType, so the cast holds as long as
            // that entry stays a custom-type field.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[4], contestCategory.rawValue)
            writer.writeObject(RESPONSE_FIELDS[5], entryFee.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[6], isPartnerContest)
            writer.writeBoolean(RESPONSE_FIELDS[7], isMultipleEntry)
            writer.writeBoolean(RESPONSE_FIELDS[8], isGuaranteed)
            writer.writeObject(RESPONSE_FIELDS[9], prizeAmount.marshaller())
            writer.writeInt(RESPONSE_FIELDS[10], contestSize)
            writer.writeString(RESPONSE_FIELDS[11], contestName)
            writer.writeString(RESPONSE_FIELDS[12], prizeDisplayText)
            writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
            // Writes null when behaviour is absent, so the field appears as null rather than being
            // dropped.
            writer.writeString(RESPONSE_FIELDS[14], behaviour?.rawValue)
            writer.writeObject(RESPONSE_FIELDS[15], match.marshaller())
        }

        companion object {
            /**
             * The fourth argument of each entry is the optional flag. Every entry marked false is
             * read with !! below, and every entry marked true maps to a nullable Contest property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("inviteCode", "inviteCode", null, false, null),
                ResponseField.forString("contestType", "contestType", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
                ResponseField.forObject("entryFee", "entryFee", null, false, null),
                ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
                ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
                ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
                ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
                ResponseField.forInt("contestSize", "contestSize", null, false, null),
                ResponseField.forString("contestName", "contestName", null, true, null),
                ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
                ResponseField.forObject("tour", "tour", null, false, null),
                ResponseField.forEnum("behaviour", "behaviour", null, true, null),
                ResponseField.forObject("match", "match", null, false, null)
            )

            /**
             * Arguments are positional, so their order must follow Contest's constructor, which
             * here is also the index order. For example, "isPartnerContest": null gives a Contest
             * with null there, while "isMultipleEntry": null makes the !! throw
             * NullPointerException. contestCategory is read as a required string before
             * ContestCategory.safeValueOf, while behaviour reaches Behaviour.safeValueOf only when
             * a string is present.
             */
            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Contest = with(mapper) {
                Contest(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!, readString(RESPONSE_FIELDS[2])!!, readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField), ContestCategory.safeValueOf(readString(RESPONSE_FIELDS[4])!!), readObject(RESPONSE_FIELDS[5]) { reader ->
                    EntryFee(reader)
                }!!, readBoolean(RESPONSE_FIELDS[6]), readBoolean(RESPONSE_FIELDS[7])!!, readBoolean(RESPONSE_FIELDS[8])!!, readObject(RESPONSE_FIELDS[9]) { reader ->
                    PrizeAmount(reader)
                }!!, readInt(RESPONSE_FIELDS[10])!!, readString(RESPONSE_FIELDS[11]), readString(RESPONSE_FIELDS[12]), readObject(RESPONSE_FIELDS[13]) { reader ->
                    Tour(reader)
                }!!, readString(RESPONSE_FIELDS[14])?.let { s -> Behaviour.safeValueOf(s) }, readObject(RESPONSE_FIELDS[15]) { reader ->
                    Match(reader)
                }!!)
            }

            /**
             * Adapts invoke to ResponseFieldMapper, as the other nested classes do.
             */
            fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Currency object holding the entry fee; amount is read and written as a Double.
     */
    data class EntryFee(
        val __typename: String = "Currency",
        val amount: Double,
    ) {

        /**
         * Writes typename and amount at the indices the reader uses.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.EntryFee = with(mapper) {
                // Both fields are required, so a null typename or amount throws
                // NullPointerException at the !!.
                EntryFee(readString(RESPONSE_FIELDS[0])!!, readDouble(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Same shape as EntryFee, but kept as its own class because the query selects it under a
     * different field.
     */
    data class PrizeAmount(
        val __typename: String = "Currency",
        val amount: Double,
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.PrizeAmount = with(mapper) {
                // Both fields are required, as in EntryFee.
                PrizeAmount(readString(RESPONSE_FIELDS[0])!!, readDouble(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * sharedBanner is a non-null list whose elements are also non-null, matching the reader's two
     * checks.
     */
    data class Tour(
        val __typename: String = "Tour",
        val id: Int,
        val sharedBanner: List<SharedBanner>,
        val name: String,
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            // The lambda gets the list and writes each banner as a nested object through that
            // banner's marshaller; value?. skips writing items when the list passed in is null.
            writer.writeList(RESPONSE_FIELDS[2], sharedBanner) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
            writer.writeString(RESPONSE_FIELDS[3], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forList("sharedBanner", "sharedBanner", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Tour = with(mapper) {
                // readList hands each element's reader to readObject, which builds a SharedBanner.
                // The outer !! requires the list itself, and map { it!! } requires every element,
                // so one null entry throws while an empty list yields an empty list.
                Tour(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readList(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject { reader ->
                        SharedBanner(reader)
                    }
                }!!.map { it!! }, readString(RESPONSE_FIELDS[3])!!)
            }

            fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Artwork object whose src string is the banner image source, read and written as a plain
     * string.
     */
    data class SharedBanner(
        val __typename: String = "Artwork",
        val src: String,
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.SharedBanner = with(mapper) {
                // Both fields are required; a null src throws at the !!.
                SharedBanner(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<SharedBanner> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * startTime is typed Date because the field is a custom scalar; converting the reply's value
     * into a Date is done by the adapter mapped to CustomType.DATE in the ScalarTypeAdapters given
     * to parse.
     */
    data class Match(
        val __typename: String = "Match",
        val id: Int,
        val startTime: Date,
        val status: MatchStatus,
        val name: String,
        val squads: List<Squad>,
    ) {

        /**
         * Writes fields in reader order; startTime goes back through the DATE adapter and status
         * as its rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            // Cast for the same reason as Contest's id: index 2 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
            writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], name)
            writer.writeList(RESPONSE_FIELDS[5], squads) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("squads", "squads", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Match = with(mapper) {
                // startTime and status are both required, so a null in either throws before
                // MatchStatus.safeValueOf or the Date conversion is used. squads is read like
                // Tour's banners: the list and each element must be non-null.
                Match(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!, MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[3])!!), readString(RESPONSE_FIELDS[4])!!, readList(RESPONSE_FIELDS[5]) { reader ->
                    reader.readObject { reader ->
                        Squad(reader)
                    }
                }!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Holds two separate lists of Artwork-shaped objects, each with its own element class because
     * the query selects them as different fields.
     */
    data class Squad(
        val __typename: String = "Squad",
        val id: Int,
        val shortName: String,
        val flagWithName: List<FlagWithName>,
        val flag: List<Flag>,
    ) {

        /**
         * Each list is written element by element through the element class's marshaller, indices
         * 3 and 4 matching the reader.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], shortName)
            writer.writeList(RESPONSE_FIELDS[3], flagWithName) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
            writer.writeList(RESPONSE_FIELDS[4], flag) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("shortName", "shortName", null, false, null),
                ResponseField.forList("flagWithName", "flagWithName", null, false, null),
                ResponseField.forList("flag", "flag", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Squad = with(mapper) {
                // Both lists follow the same rule as Match.squads: the list is required and a null
                // element throws at map { it!! }.
                Squad(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readString(RESPONSE_FIELDS[2])!!, readList(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject { reader ->
                        FlagWithName(reader)
                    }
                }!!.map { it!! }, readList(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject { reader ->
                        Flag(reader)
                    }
                }!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Same Artwork shape as SharedBanner, kept separate because it belongs to the flagWithName
     * selection.
     */
    data class FlagWithName(
        val __typename: String = "Artwork",
        val src: String,
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.FlagWithName = with(mapper) {
                // Both fields are required, so a null in either throws at the !!.
                FlagWithName(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Same Artwork shape again, for the flag selection.
     */
    data class Flag(
        val __typename: String = "Artwork",
        val src: String,
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(mapper: ResponseReader): ContestShareQuery.Flag = with(mapper) {
                // Both fields are required, so a null in either throws at the !!.
                Flag(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { invoke(it) }

        }

    }

    /**
     * Constants shared by every instance; the query methods above return them directly.
     */
    companion object {
        const val OPERATION_ID: String = ""

        /**
         * ${'$'} puts a literal $ into the raw string, where a bare $ would start a Kotlin
         * template. trimMargin strips everything up to each leading bar, and minify then collapses
         * whitespace, giving the text sent as the query. Its variable names must match valueMap,
         * and its fields must match the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query ContestShare(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) {
        |  contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
        |    __typename
        |    inviteCode
        |    contestType
        |    id
        |    contestCategory
        |    entryFee {
        |      __typename
        |      amount
        |    }
        |    isPartnerContest
        |    isMultipleEntry
        |    isGuaranteed
        |    prizeAmount {
        |      __typename
        |      amount
        |    }
        |    contestSize
        |    contestName
        |    prizeDisplayText
        |    tour {
        |      __typename
        |      id
        |      sharedBanner {
        |        __typename
        |        src
        |      }
        |      name
        |    }
        |    behaviour
        |    match {
        |      __typename
        |      id
        |      startTime
        |      status
        |      name
        |      squads {
        |        __typename
        |        id
        |        shortName
        |        flagWithName {
        |          __typename
        |          src
        |        }
        |        flag {
        |          __typename
        |          src
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

        /**
         * The returned name equals the one after the query keyword in QUERY_DOCUMENT, so the two
         * must change together.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ContestShare"
        }

    }

}
