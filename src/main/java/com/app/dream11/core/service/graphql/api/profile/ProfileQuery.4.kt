/*
 * Holds response models for the profile GraphQL query: a head-to-head summary with a match count
 * and a list of per-stat rows, and a follower count. Each model's companion invoke builds an
 * instance by reading RESPONSE_FIELDS by index, and marshaller writes the same fields back by the
 * same indexes. The array order, the constructor argument order and the writer calls must
 * therefore stay aligned. Mapper wraps invoke in a remove so it can be passed where a mapper is
 * expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatType
import o.`ComponentActivity$4`
import o.isEnabled
import o.remove
import o.removeCancellable

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, ProfileQuery.Variables> {

    companion object {
        val QUERY_DOCUMENT: String
        val OPERATION_NAME: `ComponentActivity$4`

    }

    data class CommonMatchesStats(
        val __typename: String = "CommonMatchesStats",
        val commonMatchesCount: Int,
        val commonStats: List<CommonStat>
    ) {

        companion object {
            /**
             * Required values are forced with !!, so a response missing the type name, the count
             * or the stats list throws while parsing. The count arrives as a number and is
             * narrowed with toInt. Each list item is read as a nested object through CommonStat's
             * own invoke, and every element is forced non-null by the map, so one null entry fails
             * the whole parse.
             */
            operator fun invoke(reader: removeCancellable): CommonMatchesStats {
                return CommonMatchesStats(
                    reader.`$values`(RESPONSE_FIELDS[0])!!,
                    reader.valueOf(RESPONSE_FIELDS[1])!!.toInt(),
                    reader.values<CommonStat>(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readObject<CommonStat> { CommonStat(it) }
                    }!!.map { it!! }
                )
            }

            /**
             * The fourth argument marks whether a field is optional; all three are false here,
             * which matches the !! used in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("commonMatchesCount", "commonMatchesCount", null, false, null),
                ResponseField.values("commonStats", "commonStats", null, false, null)
            )

            fun Mapper(): remove<CommonMatchesStats> = remove.invoke { invoke(it) }
        }

        fun marshaller(): isEnabled = isEnabled.invoke { writer ->
            writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
            writer.InstrumentAction(RESPONSE_FIELDS[1], commonMatchesCount)
            // Each stat row is written through its own marshaller, so nested rows keep
            // CommonStat's field layout and index order.
            writer.Instrument(RESPONSE_FIELDS[2], commonStats) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }
    }

    data class CommonStat(
        val __typename: String = "CareerStat",
        val you: String,
        val opp: String,
        val statName: String,
        val statType: StatType,
        val youDisplayName: String?,
        val oppDisplayName: String?
    ) {

        companion object {
            /**
             * The fifth field is read as text and turned into a StatType by safeValueOf. Only the
             * two display names skip !! and may be null, matching the true optional flag on
             * RESPONSE_FIELDS[5] and [6].
             */
            operator fun invoke(reader: removeCancellable): CommonStat {
                return CommonStat(
                    reader.`$values`(RESPONSE_FIELDS[0])!!,
                    reader.`$values`(RESPONSE_FIELDS[1])!!,
                    reader.`$values`(RESPONSE_FIELDS[2])!!,
                    reader.`$values`(RESPONSE_FIELDS[3])!!,
                    reader.`$values`(RESPONSE_FIELDS[4])!!.let { StatType.safeValueOf(it) },
                    reader.`$values`(RESPONSE_FIELDS[5]),
                    reader.`$values`(RESPONSE_FIELDS[6])
                )
            }

            /**
             * Indexes here are positional: index 4 is statType and indexes 5 and 6 are the
             * optional display names that invoke leaves nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.toString("you", "you", null, false, null),
                ResponseField.toString("opp", "opp", null, false, null),
                ResponseField.toString("statName", "statName", null, false, null),
                ResponseField.valueOf("statType", "statType", null, false, null),
                ResponseField.toString("youDisplayName", "youDisplayName", null, true, null),
                ResponseField.toString("oppDisplayName", "oppDisplayName", null, true, null)
            )

            fun Mapper(): remove<CommonStat> = remove.invoke { invoke(it) }
        }

        fun marshaller(): isEnabled = isEnabled.invoke { writer ->
            writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
            writer.InstrumentAction(RESPONSE_FIELDS[1], you)
            writer.InstrumentAction(RESPONSE_FIELDS[2], opp)
            writer.InstrumentAction(RESPONSE_FIELDS[3], statName)
            // Writes the enum's rawValue, the text form that safeValueOf parses back in invoke.
            writer.InstrumentAction(RESPONSE_FIELDS[4], statType.rawValue)
            writer.InstrumentAction(RESPONSE_FIELDS[5], youDisplayName)
            writer.InstrumentAction(RESPONSE_FIELDS[6], oppDisplayName)
        }
    }

    data class CountOfFollowers(
        val __typename: String = "Count",
        val count: Double
    ) {

        companion object {
            operator fun invoke(reader: removeCancellable): CountOfFollowers {
                return CountOfFollowers(
                    reader.`$values`(RESPONSE_FIELDS[0])!!,
                    reader.Instrument(RESPONSE_FIELDS[1])!!.toDouble()
                )
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.Instrument("count", "count", null, false, null)
            )

            fun Mapper(): remove<CountOfFollowers> = remove.invoke { invoke(it) }
        }

        fun marshaller(): isEnabled = isEnabled.invoke { writer ->
            writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
            writer.InstrumentAction(RESPONSE_FIELDS[1], count)
        }
    }
}
