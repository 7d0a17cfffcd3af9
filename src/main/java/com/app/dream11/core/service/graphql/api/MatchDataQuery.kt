/*
 * Describes a GraphQL query that fetches one match inside a tour and turns the JSON response into
 * typed Kotlin objects. The constructor arguments become the operation variables. Both valueMap
 * and the marshaller expose them, and they include the optional flags only when those are defined;
 * the query text declares its own defaults for those flags. All parse overloads funnel into
 * SimpleOperationResponseParser. Response mapping descends from Data to Tour to Match, whose
 * fields are read through the shared MatchData fragment, and each level has a marshaller that
 * writes the same structure back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import o.Buffer
import o.BufferedSource
import o.Input
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.Response
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import o.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * The two Input flags default to absent, so a caller who never sets them sends no value and the
 * query's own default of false applies, which leaves myNetworkInfo and the notification fragment
 * out of the response.
 */
data class MatchDataQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val showJoinCount: Boolean,
  val fetchNotificationData: Input<Boolean> = Input.absent(),
  val fetchNetworkInMatchData: Input<Boolean> = Input.absent()
) : Query<MatchDataQuery.Data, MatchDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Example: a query built with both Input flags left absent yields exactly four entries here,
      // namely site, tourId, matchId and showJoinCount.
      val result = mutableMapOf<String, Any?>()
      result["site"] = site
      result["tourId"] = tourId
      result["matchId"] = matchId
      result["showJoinCount"] = showJoinCount
      // Optional inputs are only sent when they were explicitly set
      if (fetchNotificationData.defined) {
        result["fetchNotificationData"] = fetchNotificationData.value
      }
      if (fetchNetworkInMatchData.defined) {
        result["fetchNetworkInMatchData"] = fetchNetworkInMatchData.value
      }
      return result
    }

    // Writes the same values, in the same order and under the same defined checks as valueMap, so
    // the two views of the variables agree; a change to one should be mirrored in the other.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("site", site)
      writer.writeInt("tourId", tourId)
      writer.writeInt("matchId", matchId)
      writer.writeBoolean("showJoinCount", showJoinCount)
      if (fetchNotificationData.defined) {
        writer.writeBoolean("fetchNotificationData", fetchNotificationData.value)
      }
      if (fetchNetworkInMatchData.defined) {
        writer.writeBoolean("fetchNetworkInMatchData", fetchNetworkInMatchData.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the result tree from a reader: Data reads tour, Tour reads match, and Match reads its
   * typename plus the MatchData fragment from the same reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  /**
   * Every other parse overload ends here, after wrapping a ByteString in an okio Buffer and
   * filling in ScalarTypeAdapters.DEFAULT where no adapters were given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass false for autoPersistQueries and true for withQueryDocument, so the
   * request body carries the full query text rather than relying on a persisted operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val tour: Tour
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tour.marshaller())
    }

    companion object {
      /**
       * The argument map binds the tour field's site and id arguments to the site and tourId
       * variables, and the false marks tour as not optional, matching the non-null assertion in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tour", "tour", mapOf<String, Any>(
            "site" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "site"
            ), 
            "id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "tourId"
            )
          ), false, null)
        )

      /**
       * If the reader returns null for tour, the !! throws a NullPointerException, so a response
       * without a tour fails parsing instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[0]) { reader ->
          Tour.invoke(reader)
        }!!
        return Data(
          tour = tour
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "Tour" only for objects built in code; when parsed, the value comes
   * from the response.
   */
  data class Tour(
    val __typename: String = "Tour",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      /**
       * The match field's id argument is bound to the matchId variable, so one tour lookup returns
       * the single match the caller asked for.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("match", "match", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "matchId"
            )
          ), false, null)
        )

      /**
       * Reads __typename first and then match; both use !!, so a missing value in either throws
       * during parsing.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val match = reader.readObject<Match>(RESPONSE_FIELDS[1]) { reader ->
          Match.invoke(reader)
        }!!
        return Tour(
          __typename = __typename, 
          match = match
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { responseReader ->
        Tour.invoke(responseReader)
      }
    }
  }

  data class Match(
    val __typename: String = "Match",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go into the same writer right after __typename, so they appear flat on
     * the match object rather than nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val matchData: MatchData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(matchData.marshaller())
      }

      companion object {
        /**
         * The fragment is read through a __typename entry that has no arguments and no conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result makes the !! throw, so every parsed Match carries a MatchData.
          val matchData = reader.readFragment<MatchData>(RESPONSE_FIELDS[0]) { reader ->
            MatchData.invoke(reader)
          }!!
          return Fragments(
            matchData = matchData
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Fragments are built from the same reader as the typename, because fragment fields sit
       * directly on the match object in the response.
       */
      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Match.Fragments(reader)
        return Match(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { responseReader ->
        Match.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query MatchDataQuery(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$showJoinCount: Boolean!, \$fetchNotificationData: Boolean = false, \$fetchNetworkInMatchData: Boolean = false) {\n  tour(site: \$site, id: \$tourId) {\n    __typename\n    match(id: \$matchId) {\n      __typename\n      ...MatchData\n    }\n  }\n}\nfragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDetail\n  joinedContestsCount @include(if: \$showJoinCount)\n  winningsAmount @include(if: \$showJoinCount)\n  noOfTeams @include(if: \$showJoinCount)\n  status\n  lineupStatus\n  isFantasyLiveMatchAvailable\n  matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n      src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n    fullName\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      src\n    }\n  }\n  myNetworkInfo @include(if: \$fetchNetworkInMatchData) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  ...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n}\nfragment GUserSubscribedNotification on Match {\n  __typename\n  isNotificationSubscribed\n  notificationSubscriptions {\n    __typename\n    name\n    notificationSubscriptionOptions {\n      __typename\n      id\n      type\n      name\n      isSelected\n    }\n  }\n}\nfragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}\nfragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n  name\n  profilePic {\n    __typename\n    src\n  }\n}"
    )

    /**
     * Returns the same identifier that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchDataQuery"
    }
  }
}
