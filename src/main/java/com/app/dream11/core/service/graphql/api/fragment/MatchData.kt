/*
 * Converts the GraphQL fragment MatchData between response data and immutable Kotlin values: a
 * match with its squads, tour, broadcast artwork and optional network and notification data. Each
 * class keeps a private RESPONSE_FIELDS array. Its companion invoke reads those fields from a
 * FieldReader by index and builds the value, and marshaller writes them back through a
 * FieldMarshaller using the same indices. Nested objects and lists recurse into the nested
 * classes' own invoke and marshaller. The two Fragments classes pass the same reader or writer on
 * to NetworkInfoFragment and GUserSubscribedNotification. Required fields are unwrapped with !!,
 * so a missing value throws instead of yielding a partial object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import shared.FieldMapper
import shared.FieldMarshaller
import shared.FieldReader
import java.util.Date

data class MatchData(
        val __typename: String = "Match",
        val id: Int,
        val name: String,
        val startTime: Date,
        val matchDetail: String?,
        val joinedContestsCount: Int?,
        val winningsAmount: Double?,
        val noOfTeams: Int?,
        val status: MatchStatus,
        val lineupStatus: RoundLineupStatus?,
        val isFantasyLiveMatchAvailable: Boolean?,
        val matchHighlight: MatchHighlight?,
        val squads: List<Squad>,
        val tour: Tour,
        val liveBroadcast: LiveBroadcast?,
        val myNetworkInfo: MyNetworkInfo?,
        val fragments: Fragments
                   ) {
	/**
	 * Returns a deferred writer: nothing is written until the caller runs marshal on the returned
	 * FieldMarshaller. Each write uses the same RESPONSE_FIELDS index that invoke reads from, so
	 * the two must stay aligned.
	 */
	fun marshaller(): FieldMarshaller {
		return FieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@MatchData.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this@MatchData.id)
			writer.writeString(RESPONSE_FIELDS[2], this@MatchData.name)
			// writeCustom takes a CustomTypeField, and index 3 is built with forCustomType, so
			// this cast holds. If that entry were rebuilt with a different factory, the cast would
			// throw ClassCastException at run time.
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@MatchData.startTime)
			writer.writeString(RESPONSE_FIELDS[4], this@MatchData.matchDetail)
			writer.writeInt(RESPONSE_FIELDS[5], this@MatchData.joinedContestsCount)
			writer.writeDouble(RESPONSE_FIELDS[6], this@MatchData.winningsAmount)
			writer.writeInt(RESPONSE_FIELDS[7], this@MatchData.noOfTeams)
			// Enums are written as their rawValue strings. status is non-null, so a value is
			// always written, while lineupStatus writes null when it is absent.
			writer.writeString(RESPONSE_FIELDS[8], this@MatchData.status.rawValue)
			writer.writeString(RESPONSE_FIELDS[9], this@MatchData.lineupStatus?.rawValue)
			writer.writeBoolean(RESPONSE_FIELDS[10], this@MatchData.isFantasyLiveMatchAvailable)
			// When matchHighlight is null, a null marshaller is passed instead of a nested object.
			writer.writeObject(RESPONSE_FIELDS[11], this@MatchData.matchHighlight?.marshaller())
			// Each squad is written as its own object through Squad.marshaller, keeping list
			// order.
			writer.writeList(RESPONSE_FIELDS[12], this@MatchData.squads) { values, listItemWriter ->
				values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
			}
			writer.writeObject(RESPONSE_FIELDS[13], this@MatchData.tour.marshaller())
			writer.writeObject(RESPONSE_FIELDS[14], this@MatchData.liveBroadcast?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[15], this@MatchData.myNetworkInfo?.marshaller())
			// Fragment fields go into this same writer rather than a nested object, because a
			// fragment spread merges its fields into the parent selection.
			this@MatchData.fragments.marshaller().marshal(writer)
		}
	}

	companion object {
		private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null), ResponseField.forString("matchDetail", "matchDetail", null, true, null), ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))), ResponseField.forDouble("winningsAmount", "winningsAmount", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))), ResponseField.forInt("noOfTeams", "noOfTeams", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))), ResponseField.forEnum("status", "status", null, false, null), ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null), ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null), ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null), ResponseField.forList("squads", "squads", null, false, null), ResponseField.forObject("tour", "tour", null, false, null), ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null), ResponseField.forObject("myNetworkInfo", "myNetworkInfo", null, true, listOf(ResponseField.Condition.booleanCondition("fetchNetworkInMatchData", false))), ResponseField.forString("__typename", "__typename", null, false, null))
		/**
		 * The GraphQL source of this fragment. Its selection set and directives must agree with
		 * RESPONSE_FIELDS and the nested classes, so a field added in one place needs the others
		 * updated. The backslash before each dollar sign stops Kotlin from reading $showJoinCount
		 * as a string template.
		 */
		val FRAGMENT_DEFINITION: String = "fragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDetail\n  joinedContestsCount @include(if: \$showJoinCount)\n  winningsAmount @include(if: \$showJoinCount)\n  noOfTeams @include(if: \$showJoinCount)\n  status\n  lineupStatus\n  isFantasyLiveMatchAvailable\n  matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n      src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n    fullName\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      src\n    }\n  }\n  myNetworkInfo @include(if: \$fetchNetworkInMatchData) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  ...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n}"

		/**
		 * Reads every field in index order and builds a MatchData. A null for __typename, id,
		 * name, startTime, status, squads or tour fails at its !! with a NullPointerException
		 * before any object is built.
		 */
		fun invoke(reader: FieldReader): MatchData {
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			val id = reader.readInt(RESPONSE_FIELDS[1])!!
			val name = reader.readString(RESPONSE_FIELDS[2])!!
			// The typed read relies on a Date adapter for CustomType.DATE being available to the
			// reader, and the cast follows the same rule as in marshaller.
			val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
			val matchDetail = reader.readString(RESPONSE_FIELDS[4])
			val joinedContestsCount = reader.readInt(RESPONSE_FIELDS[5])
			val winningsAmount = reader.readDouble(RESPONSE_FIELDS[6])
			val noOfTeams = reader.readInt(RESPONSE_FIELDS[7])
			// status is unwrapped before conversion, whereas lineupStatus goes through let so that
			// a missing value stays null and is never passed to safeValueOf.
			val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!)
			val lineupStatus = reader.readString(RESPONSE_FIELDS[9])?.let { RoundLineupStatus.safeValueOf(it) }
			val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[10])
			// Yields null when the response has no matchHighlight, which the nullable property
			// accepts. Otherwise MatchHighlight.invoke reads the nested object.
			val matchHighlight = reader.readObject(RESPONSE_FIELDS[11]) { MatchHighlight.invoke(it) }
			// Every squad in the list must be present
			val squads = reader.readList(RESPONSE_FIELDS[12]) { listItemReader ->
				listItemReader.readObject { Squad.invoke(it) }
			}!!.map { it!! }
			// tour is required, so a null here throws, unlike liveBroadcast and myNetworkInfo
			// below.
			val tour = reader.readObject(RESPONSE_FIELDS[13]) { Tour.invoke(it) }!!
			val liveBroadcast = reader.readObject(RESPONSE_FIELDS[14]) { LiveBroadcast.invoke(it) }
			// When fetchNetworkInMatchData is false the field is excluded by its condition, so
			// this is null.
			val myNetworkInfo = reader.readObject(RESPONSE_FIELDS[15]) { MyNetworkInfo.invoke(it) }
			// Fragments reads from the same reader, not a nested one, because spread fields sit at
			// this level of the response.
			val fragments = Fragments.invoke(reader)
			return MatchData(__typename, id, name, startTime, matchDetail, joinedContestsCount, winningsAmount, noOfTeams, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast, myNetworkInfo, fragments)
		}

		/**
		 * Wraps invoke as a FieldMapper so the fragment can be handed wherever a mapper is
		 * expected; each call builds a new mapper.
		 */
		fun Mapper(): FieldMapper<MatchData> = FieldMapper { invoke(it) }
	}

	/**
	 * Both text and color are required, so invoke throws if either is null.
	 */
	data class MatchHighlight(
		val __typename: String = "MatchHighlight",
		val text: String,
		val color: String
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight.text)
				writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight.color)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("text", "text", null, false, null), ResponseField.forString("color", "color", null, false, null))

			fun invoke(reader: FieldReader): MatchHighlight {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val text = reader.readString(RESPONSE_FIELDS[1])!!
				val color = reader.readString(RESPONSE_FIELDS[2])!!
				return MatchHighlight(__typename, text, color)
			}

			fun Mapper(): FieldMapper<MatchHighlight> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * squadColorPalette and fullName are optional. The flag and flagWithName lists are required,
	 * and each element in them must be non-null.
	 */
	data class Squad(
		val __typename: String = "Squad",
		val squadColorPalette: String?,
		val id: Int,
		val name: String,
		val shortName: String,
		val flag: List<Flag>,
		val flagWithName: List<FlagWithName>,
		val fullName: String?
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Squad.squadColorPalette)
				writer.writeInt(RESPONSE_FIELDS[2], this@Squad.id)
				writer.writeString(RESPONSE_FIELDS[3], this@Squad.name)
				writer.writeString(RESPONSE_FIELDS[4], this@Squad.shortName)
				// Flags are written element by element through Flag.marshaller in list order, and
				// flagWithName below follows the same pattern.
				writer.writeList(RESPONSE_FIELDS[5], this@Squad.flag) { values, listItemWriter ->
					values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
				}
				writer.writeList(RESPONSE_FIELDS[6], this@Squad.flagWithName) { values, listItemWriter ->
					values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
				}
				writer.writeString(RESPONSE_FIELDS[7], this@Squad.fullName)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("shortName", "shortName", null, false, null), ResponseField.forList("flag", "flag", null, false, null), ResponseField.forList("flagWithName", "flagWithName", null, false, null), ResponseField.forString("fullName", "fullName", null, true, null))

			fun invoke(reader: FieldReader): Squad {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val squadColorPalette = reader.readString(RESPONSE_FIELDS[1])
				val id = reader.readInt(RESPONSE_FIELDS[2])!!
				val name = reader.readString(RESPONSE_FIELDS[3])!!
				val shortName = reader.readString(RESPONSE_FIELDS[4])!!
				// An empty list maps to an empty list. A list with two entries yields two Flag
				// values, but a null entry fails at it!! and aborts the whole Squad.
				val flag = reader.readList(RESPONSE_FIELDS[5]) { listItemReader ->
					listItemReader.readObject { Flag.invoke(it) }
				}!!.map { it!! }
				val flagWithName = reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
					listItemReader.readObject { FlagWithName.invoke(it) }
				}!!.map { it!! }
				val fullName = reader.readString(RESPONSE_FIELDS[7])
				return Squad(__typename, squadColorPalette, id, name, shortName, flag, flagWithName, fullName)
			}

			fun Mapper(): FieldMapper<Squad> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * Same shape as Artwork, with typename Artwork. Each selection in the fragment gets its own
	 * type, so changing one leaves the others alone.
	 */
	data class Flag(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Flag.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Flag.src)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

			/**
			 * Both fields are required; a null src throws a NullPointerException.
			 */
			fun invoke(reader: FieldReader): Flag {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val src = reader.readString(RESPONSE_FIELDS[1])!!
				return Flag(__typename, src)
			}

			fun Mapper(): FieldMapper<Flag> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * Mirrors Flag for the flagWithName selection, with its own RESPONSE_FIELDS and the same
	 * required fields.
	 */
	data class FlagWithName(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName.src)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

			fun invoke(reader: FieldReader): FlagWithName {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val src = reader.readString(RESPONSE_FIELDS[1])!!
				return FlagWithName(__typename, src)
			}

			fun Mapper(): FieldMapper<FlagWithName> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * All four fields are required. A Tour is always present on a MatchData because invoke unwraps
	 * it.
	 */
	data class Tour(
		val __typename: String = "Tour",
		val id: Int,
		val name: String,
		val slug: String
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
				writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
				writer.writeString(RESPONSE_FIELDS[2], this@Tour.name)
				writer.writeString(RESPONSE_FIELDS[3], this@Tour.slug)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("slug", "slug", null, false, null))

			fun invoke(reader: FieldReader): Tour {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readInt(RESPONSE_FIELDS[1])!!
				val name = reader.readString(RESPONSE_FIELDS[2])!!
				val slug = reader.readString(RESPONSE_FIELDS[3])!!
				return Tour(__typename, id, name, slug)
			}

			fun Mapper(): FieldMapper<Tour> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * The broadcast itself is optional on MatchData, but once present its artwork list and every
	 * element in it must be non-null.
	 */
	data class LiveBroadcast(
		val __typename: String = "BroadcastChannel",
		val artwork: List<Artwork>
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast.__typename)
				writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast.artwork) { values, listItemWriter ->
					values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false, null))

			fun invoke(reader: FieldReader): LiveBroadcast {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Follows the same list pattern as Squad.flag: an empty list is allowed, but a
				// null element throws.
				val artwork = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
					listItemReader.readObject { Artwork.invoke(it) }
				}!!.map { it!! }
				return LiveBroadcast(__typename, artwork)
			}

			fun Mapper(): FieldMapper<LiveBroadcast> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * Artwork entries of a live broadcast, with the same two required fields as Flag.
	 */
	data class Artwork(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

			fun invoke(reader: FieldReader): Artwork {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val src = reader.readString(RESPONSE_FIELDS[1])!!
				return Artwork(__typename, src)
			}

			fun Mapper(): FieldMapper<Artwork> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * Holds only its typename plus the spread NetworkInfoFragment. MatchData only reads it when
	 * fetchNetworkInMatchData is true.
	 */
	data class MyNetworkInfo(
		val __typename: String = "MyNetworkInfo",
		val fragments: Fragments
	) {
		fun marshaller(): FieldMarshaller {
			return FieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@MyNetworkInfo.__typename)
				// The network fragment's fields are written into this object's writer, next to
				// __typename.
				this@MyNetworkInfo.fragments.marshaller().marshal(writer)
			}
		}

		/**
		 * Unlike the outer Fragments, this fragment entry has no condition, so networkInfoFragment
		 * is required.
		 */
		data class Fragments(
			val networkInfoFragment: NetworkInfoFragment
		) {
			fun marshaller(): FieldMarshaller {
				return FieldMarshaller { writer -> writer.writeFragment(this@Fragments.networkInfoFragment.marshaller()) }
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))

				fun invoke(reader: FieldReader): Fragments {
					// readFragment hands the current reader to NetworkInfoFragment.invoke. The
					// result is unwrapped, so a null fragment fails here.
					val networkInfoFragment = reader.readFragment(RESPONSE_FIELDS[0]) { NetworkInfoFragment.invoke(it) }!!
					return Fragments(networkInfoFragment)
				}

				fun Mapper(): FieldMapper<Fragments> = FieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

			/**
			 * The typename is read first, then the fragment is read from the same reader,
			 * mirroring the order used in marshaller.
			 */
			fun invoke(reader: FieldReader): MyNetworkInfo {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				return MyNetworkInfo(__typename, fragments)
			}

			fun Mapper(): FieldMapper<MyNetworkInfo> = FieldMapper { invoke(it) }
		}
	}

	/**
	 * gUserSubscribedNotification is nullable because its spread is guarded by
	 * fetchNotificationData.
	 */
	data class Fragments(
		val gUserSubscribedNotification: GUserSubscribedNotification?
	) {
		fun marshaller(): FieldMarshaller {
			// When the notification fragment is absent, a null marshaller is passed to
			// writeFragment.
			return FieldMarshaller { writer -> writer.writeFragment(this@Fragments.gUserSubscribedNotification?.marshaller()) }
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.booleanCondition("fetchNotificationData", false))))

			fun invoke(reader: FieldReader): Fragments {
				// No !! is used here, so a missing notification fragment leaves the property null
				// instead of throwing.
				val gUserSubscribedNotification = reader.readFragment(RESPONSE_FIELDS[0]) { GUserSubscribedNotification.invoke(it) }
				return Fragments(gUserSubscribedNotification)
			}

			fun Mapper(): FieldMapper<Fragments> = FieldMapper { invoke(it) }
		}
	}
}
