/*
 * Models the response of a user-profile GraphQL query and converts each object between Apollo's
 * field reader and writer. Each data class keeps a private RESPONSE_FIELDS array in its companion.
 * The companion invoke reads values from a FieldReader by those indexes and builds the instance.
 * The class's marshaller writes the same values back through a FieldMarshaller by the same
 * indexes, and nested objects and lists recurse into the child's own invoke or marshaller. The
 * companion QUERY_DOCUMENT and OPERATION_NAME are lateinit with private setters, so only code
 * inside ProfileQuery can assign them, and they must be assigned before anything reads them.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.`ComponentActivity$4`
import o.FieldMapper
import o.FieldMarshaller
import o.FieldReader

/**
 * Both result type parameters of Query are Data, so the parsed data is returned without a further
 * wrapping step, and the query takes Operation.Variables.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, because
     * lateinit gives it no default.
     */
    lateinit var QUERY_DOCUMENT: String
      private set

    /**
     * Like QUERY_DOCUMENT, this is lateinit and must be set before first use, or reading it
     * throws.
     */
    lateinit var OPERATION_NAME: `ComponentActivity$4`
      private set
  }

  /**
   * Only __typename, id and isMobileVerified are non-null, matching the three entries in
   * RESPONSE_FIELDS whose optional flag is false; every other property may be null because the
   * server may omit it.
   */
  data class User(
    val __typename: String,
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic>?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {
    /**
     * Builds a FieldMarshaller that does nothing until the writer invokes it, then writes all 24
     * properties in the order of RESPONSE_FIELDS.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
      // An enum is written as its rawValue string, so a null userType writes a null string rather
      // than failing.
      writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue())
      // Each element writes itself through its own marshaller, so the list's shape on the wire
      // follows the CoverPic class.
      writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
        value.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
        value.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
        value.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      // A null userTeamPrivacy passes a null marshaller, which is how an absent object is written.
      writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], referralCode)
      writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
      writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
      writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
      writer.writeString(RESPONSE_FIELDS[14], userGuid)
      writer.writeString(RESPONSE_FIELDS[15], userLocation)
      writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue())
      writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
      writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
        value.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
      // The value goes out under field index 20, which carries the sites argument; writing it
      // under another index would attach the wrong argument.
      writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
      // Index 23 writes under the response name "Badges", not the property name badges, so the key
      // in the written data differs from the Kotlin name.
      writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
    }

    public companion object {
      /**
       * RESPONSE_FIELDS holds the User fields that marshaller and invoke share; indexes 0 to 23
       * must match the order used here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
          ResponseField.forEnum("userType", "userType", null, true, null),
          ResponseField.forList("coverPic", "coverPic", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
          ResponseField.forString("referralCode", "referralCode", null, true, null),
          ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
          ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
          ResponseField.forObject("skillScore", "skillScore", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forString("userLocation", "userLocation", null, true, null),
          ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
          ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
          ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
          ResponseField.forList("careerStats", "careerStats", mapOf("showSkillScore" to
              mapOf("kind" to "Variable", "variableName" to "showSkillScore")), true, null),
          ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to
              mapOf("kind" to "Variable", "variableName" to "sites")), true, null),
          ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to
              mapOf("kind" to "Variable", "variableName" to "sites")), true, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
          ResponseField.forObject("Badges", "awards", mapOf("status" to "UNLOCKED"), true,
              listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false))))

      /**
       * Reads one User from the reader. The !! on __typename, id and isMobileVerified throws
       * NullPointerException if the response lacks a non-null field, instead of building a partial
       * User.
       */
      operator fun invoke(reader: FieldReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val teamName = reader.readString(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val coverPicColorCode = reader.readString(RESPONSE_FIELDS[4])
        // The enum is looked up only when the raw string is present, so a missing userType stays
        // null.
        val userType = reader.readString(RESPONSE_FIELDS[5])?.let {
          UserType.safeValueOf(it)
        }
        // Each list item is read as an object and built by the CoverPic companion invoke,
        // mirroring how marshaller writes it.
        val coverPic = reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject { CoverPic(it) }
        }
        val profilePic = reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject { ProfilePic(it) }
        }
        val officialTick = reader.readList(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject { OfficialTick(it) }
        }
        val userTeamPrivacy = reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9]) {
          UserTeamPrivacy(it)
        }
        val referralCode = reader.readString(RESPONSE_FIELDS[10])
        // The readBoolean result is nullable, so !! enforces the non-null Boolean that the
        // constructor requires.
        val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val mobileNumber = reader.readString(RESPONSE_FIELDS[12])
        val skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13]) {
          SkillScore(it)
        }
        val userGuid = reader.readString(RESPONSE_FIELDS[14])
        val userLocation = reader.readString(RESPONSE_FIELDS[15])
        // relationStatus is parsed like userType, via safeValueOf on the raw string, and stays
        // null when the field is absent.
        val relationStatus = reader.readString(RESPONSE_FIELDS[16])?.let {
          MyConnectionStatus.safeValueOf(it)
        }
        val countOfFollowers = reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17]) {
          CountOfFollowers(it)
        }
        val countOfFollowing = reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18]) {
          CountOfFollowing(it)
        }
        // careerStats is requested with the showSkillScore variable, so its content depends on the
        // variables sent with the query.
        val careerStats = reader.readList(RESPONSE_FIELDS[19]) { listItemReader ->
          listItemReader.readObject { CareerStat(it) }
        }
        val recentPerformance = reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20]) {
          RecentPerformance(it)
        }
        // recentCommonMatches shares the sites variable argument with recentPerformance, so both
        // reflect the same sites value.
        val recentCommonMatches = reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21]) {
          RecentCommonMatches(it)
        }
        val channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22]) {
          ChannelInfo(it)
        }
        // Reads the aliased Badges field. When the isAwardsEnabled condition excludes it, the
        // field is absent and badges ends up null.
        val badges = reader.readObject<Badges>(RESPONSE_FIELDS[23]) {
          Badges(it)
        }
        // Named arguments keep each parsed value bound to its property, even if the constructor's
        // parameter order changes.
        return User(
          __typename = __typename,
          id = id,
          teamName = teamName,
          name = name,
          coverPicColorCode = coverPicColorCode,
          userType = userType,
          coverPic = coverPic,
          profilePic = profilePic,
          officialTick = officialTick,
          userTeamPrivacy = userTeamPrivacy,
          referralCode = referralCode,
          isMobileVerified = isMobileVerified,
          mobileNumber = mobileNumber,
          skillScore = skillScore,
          userGuid = userGuid,
          userLocation = userLocation,
          relationStatus = relationStatus,
          countOfFollowers = countOfFollowers,
          countOfFollowing = countOfFollowing,
          careerStats = careerStats,
          recentPerformance = recentPerformance,
          recentCommonMatches = recentCommonMatches,
          channelInfo = channelInfo,
          badges = badges
        )
      }

      /**
       * Wraps invoke as a FieldMapper, so a caller that expects a mapper object can parse a User.
       */
      fun Mapper(): FieldMapper<User> = FieldMapper { reader ->
        User(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the class is built directly; invoke always passes the
   * value read from the response.
   */
  data class UserTeamPrivacy(
    val __typename: String = "UserTeamPrivacy",
    val isPrivacyEnabled: Boolean?,
    val message: String?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; a null isPrivacyEnabled or message is
     * written as null.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    public companion object {
      /**
       * Only __typename is non-optional here, so isPrivacyEnabled and message may be missing from
       * the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null),
          ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
          ResponseField.forString("message", "message", null, true, null))

      operator fun invoke(reader: FieldReader): UserTeamPrivacy {
        // Throws NullPointerException when __typename is missing, while the other two reads accept
        // null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isPrivacyEnabled = reader.readBoolean(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])
        return UserTeamPrivacy(
          __typename = __typename,
          isPrivacyEnabled = isPrivacyEnabled,
          message = message
        )
      }

      /**
       * Gives UserTeamPrivacy the same mapper entry point as User, delegating to invoke.
       */
      fun Mapper(): FieldMapper<UserTeamPrivacy> = FieldMapper { reader ->
        UserTeamPrivacy(reader)
      }
    }
  }
}
