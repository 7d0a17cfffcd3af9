/*
 * Converts a GraphQL Contest selection to and from Kotlin objects through the Apollo reader and
 * writer API. FRAGMENT_DEFINITION holds the query text, and RESPONSE_FIELDS describes each
 * selected field at a fixed index. The companion invoke pulls values out of a ResponseReader in
 * that index order. marshaller() writes the same values back through a writer. Each nested object
 * field has its own data class with the same three pieces, and the parent calls into them for both
 * reading and writing, so an index change has to be made in the field array, the reader and the
 * marshaller together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

@Suppress("UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * Holds one contest as read from a response, with 34 properties that each match the
 * RESPONSE_FIELDS entry at the same position. A property is nullable exactly where its field's
 * fourth argument (optional) is true. Only __typename has a default value. Non-null properties are
 * forced with !! while reading, so a response that lacks one throws instead of producing a partial
 * object.
 */
data class ContestItem(
  val __typename: String = "Contest",
  val contestName: String?,
  val contestCategory: ContestCategory,
  val contestType: String,
  val contestSize: Int,
  val currentSize: Int,
  val explanation: String?,
  val currentPrizeAmount: CurrentPrizeAmount?,
  val currentPrizeDisplayText: String?,
  val actualContestSize: Int?,
  val entryFee: EntryFee,
  val id: String?,
  val inviteCode: String,
  val isInfiniteEntry: Boolean,
  val isPartnerContest: Boolean?,
  val isGuaranteed: Boolean,
  val isMultipleEntry: Boolean,
  val prizeDisplayText: String?,
  val numberOfWinners: Int,
  val winnerPercent: Int,
  val behaviour: Behaviour?,
  val invitationsInfo: InvitationsInfo?,
  val myNetworkInfo: MyNetworkInfo?,
  val maxAllowedTeams: Int?,
  val winnerBreakup: List<WinnerBreakup>?,
  val prizeAmount: PrizeAmount,
  val isFreeEntry: Boolean,
  val match: Match,
  val tour: Tour,
  val site: String,
  val myTeams: List<MyTeam>?,
  val effectiveEntryFee: EffectiveEntryFee?,
  val joinedTeamsCount: Int?,
  val hasJoined: Boolean?
) {
  /**
   * Returns a lambda and writes nothing until the caller runs it. Each field goes to the writer
   * with the RESPONSE_FIELDS entry at its own index. Enums are written back as their rawValue, and
   * nested objects are written through their own marshaller, so the output has the shape the
   * reader expects.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@ContestItem.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@ContestItem.contestName)
    writer.writeString(RESPONSE_FIELDS[2], this@ContestItem.contestCategory.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], this@ContestItem.contestType)
    writer.writeInt(RESPONSE_FIELDS[4], this@ContestItem.contestSize)
    writer.writeInt(RESPONSE_FIELDS[5], this@ContestItem.currentSize)
    writer.writeString(RESPONSE_FIELDS[6], this@ContestItem.explanation)
    // currentPrizeAmount is optional, so a null value passes null through the safe call, not an
    // object marshaller.
    writer.writeObject(RESPONSE_FIELDS[7], this@ContestItem.currentPrizeAmount?.marshaller())
    writer.writeString(RESPONSE_FIELDS[8], this@ContestItem.currentPrizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[9], this@ContestItem.actualContestSize)
    writer.writeObject(RESPONSE_FIELDS[10], this@ContestItem.entryFee.marshaller())
    // writeCustom needs a CustomTypeField, and entry 11 is built with forCustomType, which is why
    // the cast holds; putting any other kind of field at that index would throw ClassCastException
    // when the object is written.
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, this@ContestItem.id)
    writer.writeString(RESPONSE_FIELDS[12], this@ContestItem.inviteCode)
    writer.writeBoolean(RESPONSE_FIELDS[13], this@ContestItem.isInfiniteEntry)
    writer.writeBoolean(RESPONSE_FIELDS[14], this@ContestItem.isPartnerContest)
    writer.writeBoolean(RESPONSE_FIELDS[15], this@ContestItem.isGuaranteed)
    writer.writeBoolean(RESPONSE_FIELDS[16], this@ContestItem.isMultipleEntry)
    writer.writeString(RESPONSE_FIELDS[17], this@ContestItem.prizeDisplayText)
    writer.writeInt(RESPONSE_FIELDS[18], this@ContestItem.numberOfWinners)
    writer.writeInt(RESPONSE_FIELDS[19], this@ContestItem.winnerPercent)
    // A null behaviour writes a null string; otherwise its raw string form is written, the same
    // form that invoke later passes to safeValueOf.
    writer.writeString(RESPONSE_FIELDS[20], this@ContestItem.behaviour?.rawValue)
    writer.writeObject(RESPONSE_FIELDS[21], this@ContestItem.invitationsInfo?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[22], this@ContestItem.myNetworkInfo?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[23], this@ContestItem.maxAllowedTeams)
    // The lambda receives the list itself; items?.forEach means a null list writes no items, and
    // each entry is written as an object through WinnerBreakup's own marshaller.
    writer.writeList(RESPONSE_FIELDS[24], this@ContestItem.winnerBreakup)
        {
        items, listItemWriter ->
      items?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[25], this@ContestItem.prizeAmount.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[26], this@ContestItem.isFreeEntry)
    writer.writeObject(RESPONSE_FIELDS[27], this@ContestItem.match.marshaller())
    writer.writeObject(RESPONSE_FIELDS[28], this@ContestItem.tour.marshaller())
    writer.writeString(RESPONSE_FIELDS[29], this@ContestItem.site)
    // Same pattern as winnerBreakup: a null myTeams list writes no items, and each MyTeam is
    // marshalled as an object.
    writer.writeList(RESPONSE_FIELDS[30], this@ContestItem.myTeams)
        {
        items, listItemWriter ->
      items?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    // effectiveEntryFee, joinedTeamsCount and hasJoined are optional, so each may be written as
    // null.
    writer.writeObject(RESPONSE_FIELDS[31], this@ContestItem.effectiveEntryFee?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[32], this@ContestItem.joinedTeamsCount)
    writer.writeBoolean(RESPONSE_FIELDS[33], this@ContestItem.hasJoined)
  }

  /**
   * Currency object for the current prize. Inside it all four fields are required, even though the
   * parent's currentPrizeAmount field itself is optional.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.code)
      writer.writeString(RESPONSE_FIELDS[3], this@CurrentPrizeAmount.symbol)
    }

    companion object {
      /**
       * Each nested class has its own private RESPONSE_FIELDS. Inside this class,
       * RESPONSE_FIELDS[1] is amount from this array, not contestName from the parent array,
       * because the nearer companion shadows the outer one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * As an operator invoke, it lets callers write CurrentPrizeAmount(reader) like a
       * constructor. The reader passed in is the one the parent's readObject scoped to this nested
       * object.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount =
          with(reader) {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // readDouble returns a nullable Double; !! throws NullPointerException if amount is
            // missing or null in the response.
            val amount = readDouble(RESPONSE_FIELDS[1])!!
            val code = readString(RESPONSE_FIELDS[2])!!
            val symbol = readString(RESPONSE_FIELDS[3])!!

            CurrentPrizeAmount(
                __typename = __typename,
              amount = amount,
              code = code,
              symbol = symbol
            )
          }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that take a mapper instead of calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount>  = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!

        EffectiveEntryFee(
            __typename = __typename,
          amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Currency object with amount and symbol. The parent forces it with !!, so every contest
   * response must include it.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Reads the three fields in index order; amount and symbol are both required, so either one
       * being null throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!

        EntryFee(
            __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Invitation channel details. Every field except __typename is optional, so invoke forces only
   * __typename with !!.
   */
  data class InvitationsInfo(
    val __typename: String = "InvitationInfo",
    val channelName: String?,
    val channelUrl: String?,
    val invitationsCount: Int?,
    val coverUrl: String?,
    val customType: CustomChannelType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@InvitationsInfo.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@InvitationsInfo.channelName)
      writer.writeString(RESPONSE_FIELDS[2], this@InvitationsInfo.channelUrl)
      writer.writeInt(RESPONSE_FIELDS[3], this@InvitationsInfo.invitationsCount)
      writer.writeString(RESPONSE_FIELDS[4], this@InvitationsInfo.coverUrl)
      // customType is written as its raw string, so a value read through safeValueOf goes back out
      // in string form.
      writer.writeString(RESPONSE_FIELDS[5], this@InvitationsInfo.customType?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelName", "channelName", null, true, null),
        ResponseField.forString("channelUrl", "channelUrl", null, true, null),
        ResponseField.forInt("invitationsCount", "invitationsCount", null, true, null),
        ResponseField.forString("coverUrl", "coverUrl", null, true, null),
        ResponseField.forEnum("customType", "customType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): InvitationsInfo = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val channelName = readString(RESPONSE_FIELDS[1])
        val channelUrl = readString(RESPONSE_FIELDS[2])
        val invitationsCount = readInt(RESPONSE_FIELDS[3])
        val coverUrl = readString(RESPONSE_FIELDS[4])
        // The raw string is converted only when it is present; a null or missing customType stays
        // null and safeValueOf is not called.
        val customType = readString(RESPONSE_FIELDS[5])?.let { CustomChannelType.safeValueOf(it) }

        InvitationsInfo(
            __typename = __typename,
          channelName = channelName,
          channelUrl = channelUrl,
          invitationsCount = invitationsCount,
          coverUrl = coverUrl,
          customType = customType
        )
      }

      fun Mapper(): ResponseFieldMapper<InvitationsInfo> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Match reference whose id is a plain Int, unlike the contest id, which is read as a custom ID
   * type into a String.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Match.status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        // status is read as a raw string and forced non-null here; the conversion to MatchStatus
        // happens when the object is built.
        val status = readString(RESPONSE_FIELDS[2])!!

        Match(
            __typename = __typename,
          id = id,
          status = MatchStatus.safeValueOf(status)
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Network details whose fields come from the NetworkInfoFragment spread rather than from fields
   * listed here. Only __typename is read directly, and everything else is handed to Fragments.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyNetworkInfo.__typename)
      // The fragment writes into the same writer right after __typename, so its fields land at
      // this object's level rather than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment data that was spread into myNetworkInfo; it is required whenever
     * myNetworkInfo itself is present.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is keyed on __typename, and readFragment uses it to resolve
         * the NetworkInfoFragment data.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // !! makes the fragment mandatory; if readFragment returns null, reading myNetworkInfo
          // throws.
          val networkInfoFragment = readFragment<NetworkInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            NetworkInfoFragment(reader)
          }!!

          Fragments(
              networkInfoFragment = networkInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper()
          {
          invoke(it)
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller use only index 0; the entry at index 1 repeats __typename and is not
       * read by anything in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyNetworkInfo = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader, not a nested one, so the fragment's fields are read from
        // this object's level.
        val fragments = Fragments(reader)

        MyNetworkInfo(
            __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Reference to one of the user's teams, with only an Int id; it is used as a list element in
   * myTeams.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyTeam.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@MyTeam.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Both fields are required; a team entry without an id throws here.
       */
      operator fun invoke(reader: ResponseReader): MyTeam = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!

        MyTeam(
            __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Currency object with amount and symbol, the same shape as EntryFee but a separate type. The
   * parent forces it with !!, so it is required in every contest.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@PrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@PrizeAmount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Reads in index order, and each value is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): PrizeAmount = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!

        PrizeAmount(
            __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * Tour reference with a required Int id and name; the parent also requires the tour object
   * itself.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A null id or name throws NullPointerException before a Tour is built.
       */
      operator fun invoke(reader: ResponseReader): Tour = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!

        Tour(
            __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  /**
   * One prize breakup row. The query asks for winnerBreakup(limit: 1), so this carries at most the
   * server's first row.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup.prizeDisplayText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WinnerBreakup = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // prizeDisplayText is optional, so it is not forced and can stay null.
        val prizeDisplayText = readString(RESPONSE_FIELDS[1])

        WinnerBreakup(
            __typename = __typename,
          prizeDisplayText = prizeDisplayText
        )
      }

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper()
        {
        invoke(it)
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  explanation\n  currentPrizeAmount {\n    __typename\n    amount\n    code\n    symbol\n  }\n  currentPrizeDisplayText\n  actualContestSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isPartnerContest\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  isMultipleEntry\n  behaviour\n  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n    __typename\n    channelName\n    channelUrl\n    invitationsCount\n    coverUrl\n    customType\n  }\n  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  maxAllowedTeams\n  winnerBreakup(limit: 1) {\n    __typename\n    prizeDisplayText\n  }\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  ... on Contest @include(if: \$isLoggedIn) {\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: \$isJoined) {\n    joinedTeamsCount\n    hasJoined @include(if: \$isJoined)\n  }\n  myTeams @include(if: \$isJoined) {\n    __typename\n    id\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("contestName", "contestName", null, true, null),
      ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
      ResponseField.forString("contestType", "contestType", null, false, null),
      ResponseField.forInt("contestSize", "contestSize", null, false, null),
      ResponseField.forInt("currentSize", "currentSize", null, false, null),
      ResponseField.forString("explanation", "explanation", null, true, null),
      ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
      ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true,
          null),
      ResponseField.forInt("actualContestSize", "actualContestSize", null, true, null),
      ResponseField.forObject("entryFee", "entryFee", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forString("inviteCode", "inviteCode", null, false, null),
      ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
      ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
      ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
      ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
      ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
      ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
      ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
      ResponseField.forEnum("behaviour", "behaviour", null, true, null),
      ResponseField.forObject("invitationsInfo", "invitationsInfo",
          null, true, listOf(ResponseField.Condition.booleanCondition("isInvitationInfoNeeded",
          false))),
      ResponseField.forObject("myNetworkInfo", "myNetworkInfo",
          null, true,
          listOf(ResponseField.Condition.booleanCondition("isNetworkInContestNeeded", false))),
      ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
      ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf<String, Any>("limit" to "1"),
          true, null),
      ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
      ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
      ResponseField.forObject("match", "match", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forString("site", "site", null, false, null),
      ResponseField.forList("myTeams", "myTeams", null, true,
          listOf(ResponseField.Condition.booleanCondition("isJoined", false))),
      ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
      ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount",
          null, true, null),
      ResponseField.forBoolean("hasJoined", "hasJoined", null,
          true, listOf(ResponseField.Condition.booleanCondition("isJoined", false)))
    )

    /**
     * Reads every field in RESPONSE_FIELDS order and then builds the ContestItem. Nested objects
     * and list items are read through each nested class's invoke, using a reader scoped to that
     * object.
     */
    operator fun invoke(reader: ResponseReader): ContestItem = with(reader) {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val contestName = readString(RESPONSE_FIELDS[1])
      // !! runs before safeValueOf, so a null contestCategory throws and is never converted.
      val contestCategory = ContestCategory.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
      val contestType = readString(RESPONSE_FIELDS[3])!!
      val contestSize = readInt(RESPONSE_FIELDS[4])!!
      val currentSize = readInt(RESPONSE_FIELDS[5])!!
      val explanation = readString(RESPONSE_FIELDS[6])
      // The lambda builds the nested object through CurrentPrizeAmount's invoke; when the response
      // has no currentPrizeAmount object, the property stays null.
      val currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[7]) { reader ->
        CurrentPrizeAmount(reader)
      }
      val currentPrizeDisplayText = readString(RESPONSE_FIELDS[8])
      val actualContestSize = readInt(RESPONSE_FIELDS[9])
      // entryFee is required, so a missing object throws NullPointerException at the !!.
      val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[10]) { reader ->
        EntryFee(reader)
      }!!
      // The ID custom type is read as a String and may be null, because entry 11 is marked
      // optional.
      val id = readCustomType<String>(RESPONSE_FIELDS[11] as
          ResponseField.CustomTypeField)
      val inviteCode = readString(RESPONSE_FIELDS[12])!!
      val isInfiniteEntry = readBoolean(RESPONSE_FIELDS[13])!!
      val isPartnerContest = readBoolean(RESPONSE_FIELDS[14])
      val isGuaranteed = readBoolean(RESPONSE_FIELDS[15])!!
      val isMultipleEntry = readBoolean(RESPONSE_FIELDS[16])!!
      val prizeDisplayText = readString(RESPONSE_FIELDS[17])
      val numberOfWinners = readInt(RESPONSE_FIELDS[18])!!
      val winnerPercent = readInt(RESPONSE_FIELDS[19])!!
      // behaviour is converted only when present, so a missing value gives null instead of calling
      // safeValueOf.
      val behaviour = readString(RESPONSE_FIELDS[20])?.let { Behaviour.safeValueOf(it) }
      val invitationsInfo = readObject<InvitationsInfo>(RESPONSE_FIELDS[21]) { reader ->
        InvitationsInfo(reader)
      }
      val myNetworkInfo = readObject<MyNetworkInfo>(RESPONSE_FIELDS[22]) { reader ->
        MyNetworkInfo(reader)
      }
      val maxAllowedTeams = readInt(RESPONSE_FIELDS[23])
      // Each list item is read as a WinnerBreakup object. map { it!! } turns List<WinnerBreakup?>
      // into List<WinnerBreakup>. For example, [{prizeDisplayText: "1st"}] gives a one-item list,
      // a null list stays null, and a list holding a null item throws.
      val winnerBreakup = readList<WinnerBreakup>(RESPONSE_FIELDS[24]) { reader ->
        reader.readObject<WinnerBreakup> { reader ->
          WinnerBreakup(reader)
        }
      }?.map { it!! }
      // prizeAmount, match and tour are required objects; if any of them is missing, reading
      // throws before the ContestItem is constructed.
      val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[25]) { reader ->
        PrizeAmount(reader)
      }!!
      val isFreeEntry = readBoolean(RESPONSE_FIELDS[26])!!
      val match = readObject<Match>(RESPONSE_FIELDS[27]) { reader ->
        Match(reader)
      }!!
      val tour = readObject<Tour>(RESPONSE_FIELDS[28]) { reader ->
        Tour(reader)
      }!!
      val site = readString(RESPONSE_FIELDS[29])!!
      // Same list handling as winnerBreakup. The field carries the isJoined condition, so the list
      // may be null when that variable is false.
      val myTeams = readList<MyTeam>(RESPONSE_FIELDS[30]) { reader ->
        reader.readObject<MyTeam> { reader ->
          MyTeam(reader)
        }
      }?.map { it!! }
      val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[31]) { reader ->
        EffectiveEntryFee(reader)
      }
      // joinedTeamsCount and hasJoined are both nullable. Only hasJoined carries the isJoined
      // condition in RESPONSE_FIELDS, though the query text places both under @include(if:
      // $isJoined).
      val joinedTeamsCount = readInt(RESPONSE_FIELDS[32])
      val hasJoined = readBoolean(RESPONSE_FIELDS[33])

      // Named arguments make this call independent of parameter order. __typename is passed
      // explicitly, so the value read from the response replaces the "Contest" default.
      ContestItem(
          __typename = __typename,
        contestName = contestName,
        contestCategory = contestCategory,
        contestType = contestType,
        contestSize = contestSize,
        currentSize = currentSize,
        explanation = explanation,
        currentPrizeAmount = currentPrizeAmount,
        currentPrizeDisplayText = currentPrizeDisplayText,
        actualContestSize = actualContestSize,
        entryFee = entryFee,
        id = id,
        inviteCode = inviteCode,
        isInfiniteEntry = isInfiniteEntry,
        isPartnerContest = isPartnerContest,
        isGuaranteed = isGuaranteed,
        isMultipleEntry = isMultipleEntry,
        prizeDisplayText = prizeDisplayText,
        numberOfWinners = numberOfWinners,
        winnerPercent = winnerPercent,
        behaviour = behaviour,
        invitationsInfo = invitationsInfo,
        myNetworkInfo = myNetworkInfo,
        maxAllowedTeams = maxAllowedTeams,
        winnerBreakup = winnerBreakup,
        prizeAmount = prizeAmount,
        isFreeEntry = isFreeEntry,
        match = match,
        tour = tour,
        site = site,
        myTeams = myTeams,
        effectiveEntryFee = effectiveEntryFee,
        joinedTeamsCount = joinedTeamsCount,
        hasJoined = hasJoined
      )
    }

    /**
     * Adapts the companion invoke to ResponseFieldMapper, the same way each nested class does for
     * its own type.
     */
    fun Mapper(): ResponseFieldMapper<ContestItem> = ResponseFieldMapper()
      {
      invoke(it)
    }
  }
}
