/*
 * Defines the profile GraphQL query for the Apollo runtime and the User model that its response is
 * serialized from. ProfileQuery exposes the query text and operation name through its companion
 * and passes response data through wrapData unchanged. User holds the profile fields. Its
 * marshaller walks a fixed RESPONSE_FIELDS table, writing each property against the descriptor at
 * the same index, so the table and the write calls must stay in step. Nested objects and list
 * items are written by their own marshallers, and enum fields are written as raw strings.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.Marshaller
import o.OperationName

/**
 * Data is both the response data type and the wrapped data type, so no conversion step sits
 * between what is parsed and what callers receive.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, ProfileQuery.Variables> {
    companion object {
        /**
         * Computed once, when the companion is first initialized, and shared by every ProfileQuery
         * instance.
         */
        val QUERY_DOCUMENT: kotlin.String = accessQueryDocument()

        private var valueOfCount = 0

        /**
         * Like QUERY_DOCUMENT, this is resolved once at companion initialization rather than per
         * query instance.
         */
        val OPERATION_NAME: OperationName =
                accessOperationName()

        private var valuesCount = 0

    }

    /**
     * This is the identity on Data, because parsed and wrapped types match; a null input yields
     * null.
     */
    override fun wrapData(data: Data?): Data? = data


    /**
     * The non-nullable properties, __typename, id and isMobileVerified, line up with the
     * descriptors marked non-optional in RESPONSE_FIELDS. __typename defaults to "Opponent" when a
     * caller omits it, so a User built in code is marshalled with that type name.
     */
    data class User(
        val __typename: kotlin.String = "Opponent",
        val id: kotlin.Int,
        val teamName: kotlin.String?,
        val name: kotlin.String?,
        val coverPicColorCode: kotlin.String?,
        val userType: UserType?,
        val coverPic: kotlin.collections.List<CoverPic>?,
        val profilePic: kotlin.collections.List<ProfilePic>?,
        val officialTick: kotlin.collections.List<OfficialTick>?,
        val userTeamPrivacy: UserTeamPrivacy?,
        val referralCode: kotlin.String?,
        val isMobileVerified: kotlin.Boolean,
        val mobileNumber: kotlin.String?,
        val skillScore: SkillScore?,
        val userGuid: kotlin.String?,
        val userLocation: kotlin.String?,
        val relationStatus: MyConnectionStatus?,
        val countOfFollowers: CountOfFollowers?,
        val countOfFollowing: CountOfFollowing?,
        val careerStats: kotlin.collections.List<CareerStat>?,
        val recentPerformance: RecentPerformance?,
        val recentCommonMatches: RecentCommonMatches?,
        val channelInfo: ChannelInfo?,
        val badges: Badges?
    ) {
        /**
         * Writing is deferred: the returned Marshaller captures this User and reads its properties
         * only when a writer invokes it. Each call passes RESPONSE_FIELDS[i] with the property at
         * that position, so reordering either side misaligns keys and values.
         */
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(User.RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(User.RESPONSE_FIELDS[1], this.id)
                writer.writeString(User.RESPONSE_FIELDS[2], this.teamName)
                writer.writeString(User.RESPONSE_FIELDS[3], this.name)
                writer.writeString(User.RESPONSE_FIELDS[4], this.coverPicColorCode)
                // Enums go out as their rawValue string. For example, a null userType writes null
                // through the safe call instead of failing.
                writer.writeString(User.RESPONSE_FIELDS[5], this.userType?.rawValue)
                // The list callback writes each element as an object through that element's own
                // marshaller. For a null list, value?.forEach writes no items.
                writer.writeList(User.RESPONSE_FIELDS[6], this.coverPic) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                writer.writeList(User.RESPONSE_FIELDS[7], this.profilePic) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                writer.writeList(User.RESPONSE_FIELDS[8], this.officialTick) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                // Nested objects pass their own marshaller, or null when the property is null.
                writer.writeObject(User.RESPONSE_FIELDS[9], this.userTeamPrivacy?.marshaller())
                writer.writeString(User.RESPONSE_FIELDS[10], this.referralCode)
                writer.writeBoolean(User.RESPONSE_FIELDS[11], this.isMobileVerified)
                writer.writeString(User.RESPONSE_FIELDS[12], this.mobileNumber)
                writer.writeObject(User.RESPONSE_FIELDS[13], this.skillScore?.marshaller())
                writer.writeString(User.RESPONSE_FIELDS[14], this.userGuid)
                writer.writeString(User.RESPONSE_FIELDS[15], this.userLocation)
                writer.writeString(User.RESPONSE_FIELDS[16], this.relationStatus?.rawValue)
                writer.writeObject(User.RESPONSE_FIELDS[17], this.countOfFollowers?.marshaller())
                writer.writeObject(User.RESPONSE_FIELDS[18],
                        this.countOfFollowing?.marshaller())
                // careerStats, recentPerformance and recentCommonMatches have descriptors that
                // carry query-variable arguments. The values written here are only what this
                // instance already holds.
                writer.writeList(User.RESPONSE_FIELDS[19], this.careerStats) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                writer.writeObject(User.RESPONSE_FIELDS[20],
                        this.recentPerformance?.marshaller())
                writer.writeObject(User.RESPONSE_FIELDS[21],
                        this.recentCommonMatches?.marshaller())
                writer.writeObject(User.RESPONSE_FIELDS[22], this.channelInfo?.marshaller())
                // Index 23 is the awards descriptor, whose response name is "Badges", so this
                // object is keyed by that name and not by the property name badges.
                writer.writeObject(User.RESPONSE_FIELDS[23], this.badges?.marshaller())
            }
        }

        companion object {
            /**
             * Each forX call takes the response name, field name, arguments, optional flag and
             * conditions, and position i must describe the property marshaller writes at index i.
             * The last entry maps field awards to response name Badges with a fixed status
             * argument of UNLOCKED. Its non-inverted boolean condition on isAwardsEnabled includes
             * it only when that variable is true.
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
                            mapOf("kind" to "Variable", "variableName" to
                                    "showSkillScore")), true, null),
                    ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to
                            mapOf("kind" to "Variable", "variableName" to "sites")),
                            true, null),
                    ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to
                            mapOf("kind" to "Variable", "variableName" to "sites")),
                            true, null),
                    ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
                    ResponseField.forObject("Badges", "awards", mapOf("status" to "UNLOCKED"), true,
                            listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false)))
            )
        }
    }


}
