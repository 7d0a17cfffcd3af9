/*
 * Declares a GraphQL profile query and the response models that parse award data and write it back
 * out. The companion holds the query text, which takes a required token and an optional
 * referralToken variable, along with the operation name. Badges and AwardEdge each keep a private
 * RESPONSE_FIELDS array. Their invoke reads fields from a FieldReader by index into that array,
 * Mapper wraps invoke as a FieldMapper, and marshaller writes the same fields back in the same
 * order. Badges hands each list item to AwardEdge, which hands its own list items to Tag and Image
 * in the same way.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.TierType
import shaded.FieldMapper
import shaded.FieldMarshaller
import shaded.FieldReader
import o.OperationName

/**
 * The query text and operation name are kept in the companion, so every instance shares them.
 */
class ProfileQuery : Query<ProfileQuery.Data, Any, Any> {

    companion object {
        /**
         * Inside the raw string, ${'$'} yields a literal dollar sign for the GraphQL variables,
         * since a bare $ would start a Kotlin template. trimMargin then strips each line up to its
         * leading "|" so the tabs after it stay as the indentation.
         */
        val QUERY_DOCUMENT: String =
                """query Profile(${'$'}token: String!, ${'$'}referralToken: String) {
          |				user(token: ${'$'}token, referralToken: ${'$'}referralToken) {
          |					__typename
          |					id
          |					isNonEnagagedUser
          |					fullName
          |					profilePicUrl
          |					profileProgress
          |					totalUnseenNotification
          |					isPanSubmitted
          |					federalBankDisableTime
          |					isDob
          |					totalUnreadMessages
          |					userLevelDetail {
          |						__typename
          |						points
          |						totalLevelPoints
          |						userLevel
          |						levelName
          |						levelStarFirstPoints
          |						levelStarSecondPoints
          |						levelStarThirdPoints
          |						showProgress
          |						pointsToRefer
          |					}
          |					isRedirectionPending
          |					isVerified
          |					isTribeLeader
          |				}
          |				banks(appState: LOGGED_IN) {
          |					__typename
          |					name
          |					icon
          |					bankId
          |					isDisable
          |				}
          |				withdrawOptions {
          |					__typename
          |					higherAmountTitle
          |					higherAmountDescription
          |					lowerAmountTitle
          |					lowerAmountDescription
          |					hasEnoughCash
          |					highestWithdrawAmount
          |					upiLimit
          |					showFederalBankPromo
          |					showIdfcPromo
          |				}
          |				currentUser {
          |					__typename
          |					id
          |					city
          |					stateId
          |					stateName
          |					teamName
          |					isPanValidated
          |					panNumber
          |					referralCode
          |				}
          |				summaryInfo {
          |					__typename
          |					ballIcon
          |					currency {
          |						__typename
          |						bucketName
          |						currencyType
          |					}
          |				}
          |			}""".trimMargin()

        val OPERATION_NAME: OperationName =
            object : OperationName {
                // This must match the operation name declared in the first line of QUERY_DOCUMENT,
                // which is Profile.
                override fun name(): String = "Profile"
            }
    }

    /**
     * The __typename default only applies when the class is built directly; invoke always passes
     * the value it read.
     */
    data class Badges(
        val __typename: String = "AwardsResponse",
        val totalAwards: Int,
        val awardEdge: List<AwardEdge>?
    ) {
        companion object {
            /**
             * Index order matters because invoke and marshaller both address fields by position.
             * The boolean argument is true only for the entry whose property is nullable, here
             * awardEdge.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("totalAwards", "totalAwards", null, false, null),
                ResponseField.values("AwardEdge", "edges", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Badges {
                // A missing required value makes the !! throw a NullPointerException, so the whole
                // parse fails instead of yielding a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalAwards = reader.readInt(RESPONSE_FIELDS[1])!!
                // The list as a whole may be null and is kept as null. Any null element inside it
                // makes the map throw.
                val awardEdge = reader.readList<AwardEdge>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<AwardEdge> { reader -> AwardEdge(reader) }
                }?.map { it!! }
                return Badges(
                    __typename = __typename,
                    totalAwards = totalAwards.toInt(),
                    awardEdge = awardEdge
                )
            }

            /**
             * Gives callers a FieldMapper that just forwards to invoke.
             */
            fun Mapper(): FieldMapper<Badges> = FieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
                // When awardEdge is null, the safe call writes no items. Each present item is
                // written through its own marshaller, mirroring how it was read.
                writer.writeList(RESPONSE_FIELDS[2], awardEdge) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }
    }

    data class AwardEdge(
        val __typename: String = "Award",
        val id: Int,
        val tag: List<Tag>?,
        val isSeen: Boolean?,
        val image: List<Image>,
        val awardType: AwardType,
        val labelDisplayName: String,
        val tierType: TierType
    ) {
        companion object {
            /**
             * As in Badges, the positions here must line up with the reads and writes below. The
             * boolean is true only for tag and isSeen, the two nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("id", "id", null, false, null),
                ResponseField.values("tag", "tag", null, true, null),
                ResponseField.`$values`("isSeen", "isSeen", null, true, null),
                ResponseField.values("image", "image", null, false, null),
                ResponseField.valueOf("awardType", "awardType", null, false, null),
                ResponseField.toString("labelDisplayName", "labelDisplayName", null, false, null),
                ResponseField.valueOf("tierType", "tierType", null, false, null)
            )

            operator fun invoke(reader: FieldReader): AwardEdge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val tag = reader.readList<Tag>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Tag> { reader -> Tag(reader) }
                }?.map { it!! }
                // The Boolean is read without !!, so an absent isSeen stays null.
                val isSeen = reader.readBoolean(RESPONSE_FIELDS[3])
                // Unlike tag, the image list is required: a null list throws at the !! and so does
                // any null element.
                val image = reader.readList<Image>(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject<Image> { reader -> Image(reader) }
                }!!.map { it!! }
                // awardType and tierType arrive as raw strings and only become enums when the
                // object is built below.
                val awardType = reader.readString(RESPONSE_FIELDS[5])!!
                val labelDisplayName = reader.readString(RESPONSE_FIELDS[6])!!
                val tierType = reader.readString(RESPONSE_FIELDS[7])!!
                return AwardEdge(
                    __typename = __typename,
                    id = id.toInt(),
                    tag = tag,
                    isSeen = isSeen,
                    image = image,
                    awardType = AwardType.safeValueOf(awardType),
                    labelDisplayName = labelDisplayName,
                    tierType = TierType.safeValueOf(tierType)
                )
            }

            fun Mapper(): FieldMapper<AwardEdge> = FieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeList(RESPONSE_FIELDS[2], tag) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                // isSeen is passed through as is, null included.
                writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
                writer.writeList(RESPONSE_FIELDS[4], image) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                // Writing rawValue instead of the enum keeps the output in the same string form
                // that invoke reads.
                writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
                writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
            }
        }
    }
}
