/*
 * Defines a GraphQL query that fetches a compact user profile by numeric id, optionally including
 * unlocked awards, and maps the reply onto a tree of nested data classes. The outer class supplies
 * the query text, a constant operation id, its two variables and request-body composition, and
 * every parse overload ends in OperationParser with this query and a set of scalar adapters.
 * Parsing descends from Data to User to the leaf classes, each reading fields by index from its
 * own RESPONSE_FIELDS array. Each class's marshaller writes the same fields back in the same
 * order, so array positions, reader indexes and writer indexes must stay aligned in every class.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
import o.ApolloResponse
import okio.Buffer as ArrayListFactory
import o.InputFieldMarshaller
import o.Marshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationParser
import o.QueryDocumentMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseReader
import o.ResponseSource
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Equality, hashing and the data-class copy use only id and isAwardsEnabled, because variables is
 * declared in the body rather than in the constructor.
 */
data class MiniProfileQuery(
	val id: Int,
	val isAwardsEnabled: Boolean
) : Query<MiniProfileQuery.Data, MiniProfileQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys here must match the $id and $isAwardsEnabled names declared in QUERY_DOCUMENT. A
		// new map is built on every call, e.g. id 42 with the flag false gives {id=42,
		// isAwardsEnabled=false}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
				Any?>().also {
			it["id"] = id
			it["isAwardsEnabled"] = isAwardsEnabled
		}

		// Writes the same two variables as valueMap, but in typed form. Adding a variable means
		// updating both methods and the query text together.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeInt("id", this@MiniProfileQuery.id)
			writer.writeBoolean("isAwardsEnabled", this@MiniProfileQuery.isAwardsEnabled)
		}
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data is both the raw and the wrapped type, so wrapping is the identity and a null stays
	 * null.
	 */
	override fun wrapData(data: MiniProfileQuery.Data?): MiniProfileQuery.Data? = data

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	@Throws(IOException::class)
	override fun parse(
		byteString: ByteString,
		scalarTypeAdapters: ScalarTypeAdapters
	): ApolloResponse<MiniProfileQuery.Data> {
		// Copies the bytes into a new ArrayListFactory and hands it to the ResponseSource overload
		// below, so both entry points share one parse path.
		return parse(ArrayListFactory().write(byteString), scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(
		response: ResponseSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): ApolloResponse<MiniProfileQuery.Data> {
		// Parsing is delegated to OperationParser, which receives this query object and the
		// adapters used for custom scalars.
		return OperationParser.parse(response, this, scalarTypeAdapters)
	}

	/**
	 * This overload and the next one supply ScalarTypeAdapters.DEFAULT and delegate to the
	 * two-argument forms.
	 */
	@Throws(IOException::class)
	override fun parse(response: ResponseSource): ApolloResponse<MiniProfileQuery.Data> =
		parse(response, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): ApolloResponse<MiniProfileQuery.Data> =
		parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// Passes false for autoPersistQueries and true for withQueryDocument, going by the
		// parameter order of the three-argument overload, so the full query text is included by
		// default.
		return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	/**
	 * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
	 */
	override fun composeRequestBody(): ByteString =
		RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Builds Data from a ResponseReader through the same path as Data.Mapper(), so either entry
	 * produces identical objects.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<MiniProfileQuery.Data> =
		ResponseFieldMapper { responseReader ->
				MiniProfileQuery.Data.invoke(responseReader)
			}

	override fun toString(): String = "MiniProfileQuery(id=${id}, isAwardsEnabled=${isAwardsEnabled})"

	companion object {
		/**
		 * A fixed constant that this code does not derive from QUERY_DOCUMENT, so editing the
		 * query text leaves it unchanged.
		 */
		const val OPERATION_ID: String =
			"bb3243d12533d3d31d30d666f359b045dc33f2b7866ad1f6286fd339d904946a"

		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"query MiniProfileQuery(\$id: Int!, \$isAwardsEnabled: Boolean!) {\n  user(id: \$id) {\n    __typename\n    id\n    userGuid\n    userType\n    userFullName\n    userLocation\n    teamName\n    name\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    isMobileVerified\n    relationStatus\n    careerStats {\n      __typename\n      statName\n      statType\n      opp\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      edges {\n        __typename\n        image {\n          __typename\n          src\n        }\n      }\n    }\n  }\n}"
		)

		/**
		 * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "MiniProfileQuery"
		}
	}

	/**
	 * Root of the response tree. Its one field is required, so a parsed Data always holds a User.
	 */
	data class Data(val user: User) : Operation.Data {
		override fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeObject(Data.RESPONSE_FIELDS[0],
			user.marshaller())
		}

		companion object {
			/**
			 * Single entry: the user field takes its id argument from the query variable named id
			 * rather than a literal, and is marked non-nullable by the false argument.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forObject("user", "user", mapOf("id" to
			mapOf("kind" to "Variable", "variableName" to "id")),
			false, null))

			/**
			 * Alternative factory giving the same mapping as invoke; every nested class repeats
			 * this pattern.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
				MiniProfileQuery.Data.invoke(reader)
			}

			/**
			 * The !! turns a null or missing user into a NullPointerException during parsing,
			 * rather than a Data with no user.
			 */
			fun invoke(reader: ResponseReader): Data = Data(user =
			reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
				User.invoke(reader)
			}!!)
		}
	}

	/**
	 * The __typename default applies only when a User is built directly; invoke always passes the
	 * value read from the response.
	 */
	data class User(
		val __typename: String = "Opponent",
		val id: Int,
		val userGuid: String?,
		val userType: UserType?,
		val userFullName: String?,
		val userLocation: String?,
		val teamName: String?,
		val name: String?,
		val profilePic: List<ProfilePic>?,
		val officialTick: List<OfficialTick>?,
		val skillScoreTotal: SkillScoreTotal?,
		val isMobileVerified: Boolean,
		val relationStatus: MyConnectionStatus?,
		val careerStats: List<CareerStat>?,
		val channelInfo: ChannelInfo?,
		val awards: Awards?
	) {
		/**
		 * Writes fields at the same indexes as RESPONSE_FIELDS. Enums go out as their rawValue
		 * strings, and null nested objects are passed on as null.
		 */
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(User.RESPONSE_FIELDS[0],
			__typename)
			writer.writeInt(User.RESPONSE_FIELDS[1], id)
			writer.writeString(User.RESPONSE_FIELDS[2], userGuid)
			writer.writeString(User.RESPONSE_FIELDS[3], userType?.rawValue)
			writer.writeString(User.RESPONSE_FIELDS[4], userFullName)
			writer.writeString(User.RESPONSE_FIELDS[5], userLocation)
			writer.writeString(User.RESPONSE_FIELDS[6], teamName)
			writer.writeString(User.RESPONSE_FIELDS[7], name)
			// The forEach runs only on a non-null list, and each element is written through its
			// own marshaller. The same pattern is used for officialTick and careerStats below.
			writer.writeList(User.RESPONSE_FIELDS[8], profilePic) { value, writer ->
				value?.forEach { writer.writeObject(it.marshaller()) }
			}
			writer.writeList(User.RESPONSE_FIELDS[9], officialTick) { value, writer ->
				value?.forEach { writer.writeObject(it.marshaller()) }
			}
			writer.writeObject(User.RESPONSE_FIELDS[10], skillScoreTotal?.marshaller())
			writer.writeBoolean(User.RESPONSE_FIELDS[11], isMobileVerified)
			writer.writeString(User.RESPONSE_FIELDS[12], relationStatus?.rawValue)
			writer.writeList(User.RESPONSE_FIELDS[13], careerStats) { value, writer ->
				value?.forEach { writer.writeObject(it.marshaller()) }
			}
			writer.writeObject(User.RESPONSE_FIELDS[14], channelInfo?.marshaller())
			writer.writeObject(User.RESPONSE_FIELDS[15], awards?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forInt("id", "id", null, false, null),
			ResponseField.forString("userGuid", "userGuid", null, true,
			null),
			ResponseField.forEnum("userType", "userType", null, true,
			null),
			ResponseField.forString("userFullName", "userFullName", null,
			true, null),
			ResponseField.forString("userLocation", "userLocation", null,
			true, null),
			ResponseField.forString("teamName", "teamName", null, true,
			null),
			ResponseField.forString("name", "name", null, true,
			null),
			ResponseField.forList("profilePic", "profilePic", null, true,
			null),
			ResponseField.forList("officialTick", "officialTick", null,
			true, null),
			ResponseField.forObject("skillScoreTotal", "skillScoreTotal",
			null, true, null),
			ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
			ResponseField.forEnum("relationStatus", "relationStatus",
			null, true, null),
			ResponseField.forList("careerStats", "careerStats", null, true,
			null),
			ResponseField.forObject("channelInfo", "channelInfo", null, true,
			null),
			ResponseField.forObject("awards", "awards", mapOf("status" to "UNLOCKED"),
			true, listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled",
			false))))

			fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
				MiniProfileQuery.User.invoke(reader)
			}

			/**
			 * Enum strings pass through safeValueOf only when present, so a null userType or
			 * relationStatus stays null. For each list, a null list is kept as null, but a null
			 * element fails at map { it!! }. The awards property is nullable in the model, which
			 * allows for the query being sent with isAwardsEnabled false.
			 */
			fun invoke(reader: ResponseReader): User = User(__typename = reader.readString(
					RESPONSE_FIELDS[0])!!, id =
			reader.readInt(RESPONSE_FIELDS[1])!!,
			userGuid =
			reader.readString(RESPONSE_FIELDS[2]), userType =
			reader.readString(RESPONSE_FIELDS[3])?.let(UserType.Companion::safeValueOf), userFullName =
			reader.readString(RESPONSE_FIELDS[4]), userLocation =
			reader.readString(RESPONSE_FIELDS[5]), teamName =
			reader.readString(RESPONSE_FIELDS[6]), name =
			reader.readString(RESPONSE_FIELDS[7]), profilePic =
			reader.readList<ProfilePic>(RESPONSE_FIELDS[8]) { reader ->
				reader.readObject<ProfilePic> { reader ->
					ProfilePic.invoke(reader)
				}
			}?.map { it!! }
			, officialTick =
			reader.readList<OfficialTick>(RESPONSE_FIELDS[9]) { reader ->
				reader.readObject<OfficialTick> { reader ->
					OfficialTick.invoke(reader)
				}
			}?.map { it!! }
			, skillScoreTotal =
			reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[10]) { reader ->
				SkillScoreTotal.invoke(reader)
			}
			, isMobileVerified =
			reader.readBoolean(RESPONSE_FIELDS[11])!!,
			relationStatus =
			reader.readString(RESPONSE_FIELDS[12])?.let(MyConnectionStatus.Companion::safeValueOf), careerStats =
			reader.readList<CareerStat>(RESPONSE_FIELDS[13]) { reader ->
				reader.readObject<CareerStat> { reader ->
					CareerStat.invoke(reader)
				}
			}?.map { it!! }
			, channelInfo =
			reader.readObject<ChannelInfo>(RESPONSE_FIELDS[14]) { reader ->
				ChannelInfo.invoke(reader)
			}
			, awards =
			reader.readObject<Awards>(RESPONSE_FIELDS[15]) { reader ->
				Awards.invoke(reader)
			}
			)
		}
	}

	/**
	 * Both fields are required, and invoke throws if either one is null.
	 */
	data class ProfilePic(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(ProfilePic.RESPONSE_FIELDS[0], __typename)
			writer.writeString(ProfilePic.RESPONSE_FIELDS[1], src)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forString("src", "src", null, false, null))

			fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { reader ->
				MiniProfileQuery.ProfilePic.invoke(reader)
			}

			fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, src =
			reader.readString(RESPONSE_FIELDS[1])!!)
		}
	}

	/**
	 * Has the same shape as ProfilePic but its own field table, so the two can change
	 * independently.
	 */
	data class OfficialTick(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(OfficialTick.RESPONSE_FIELDS[0], __typename)
			writer.writeString(OfficialTick.RESPONSE_FIELDS[1], src)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forString("src", "src", null, false, null))

			fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper { reader ->
				MiniProfileQuery.OfficialTick.invoke(reader)
			}

			fun invoke(reader: ResponseReader): OfficialTick = OfficialTick(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, src =
			reader.readString(RESPONSE_FIELDS[1])!!)
		}
	}

	/**
	 * totalScore is nullable, so invoke reads it without !!. A reply with a null totalScore yields
	 * a SkillScoreTotal whose totalScore is null.
	 */
	data class SkillScoreTotal(
		val __typename: String = "SkillScoreTotal",
		val totalScore: Int?
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(SkillScoreTotal.RESPONSE_FIELDS[0],
			__typename)
			writer.writeInt(SkillScoreTotal.RESPONSE_FIELDS[1],
			totalScore)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forInt("totalScore", "totalScore", null, true,
			null))

			fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper { reader ->
				MiniProfileQuery.SkillScoreTotal.invoke(reader)
			}

			fun invoke(reader: ResponseReader): SkillScoreTotal = SkillScoreTotal(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, totalScore =
			reader.readInt(RESPONSE_FIELDS[1]))
		}
	}

	/**
	 * All four fields are required. Unlike User's enums, statType gets !! before safeValueOf, so a
	 * null stat type fails parsing instead of yielding null.
	 */
	data class CareerStat(
		val __typename: String = "CareerStat",
		val statName: String,
		val statType: StatType,
		val opp: String
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(CareerStat.RESPONSE_FIELDS[0],
			__typename)
			writer.writeString(CareerStat.RESPONSE_FIELDS[1],
			statName)
			// The enum is sent back as its rawValue, which is the string form invoke reads for
			// RESPONSE_FIELDS[2].
			writer.writeString(CareerStat.RESPONSE_FIELDS[2],
			statType.rawValue)
			writer.writeString(CareerStat.RESPONSE_FIELDS[3],
			opp)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forString("statName", "statName", null, false, null),
			ResponseField.forEnum("statType", "statType", null, false, null),
			ResponseField.forString("opp", "opp", null, false, null))

			fun Mapper(): ResponseFieldMapper<CareerStat> = ResponseFieldMapper { reader ->
				MiniProfileQuery.CareerStat.invoke(reader)
			}

			fun invoke(reader: ResponseReader): CareerStat = CareerStat(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, statName =
			reader.readString(RESPONSE_FIELDS[1])!!, statType =
			reader.readString(RESPONSE_FIELDS[2])!!.let(StatType.Companion::safeValueOf), opp =
			reader.readString(RESPONSE_FIELDS[3])!!)
		}
	}

	/**
	 * Both data fields are required; a channel with no URL cannot be represented.
	 */
	data class ChannelInfo(
		val __typename: String = "ChannelInfo",
		val channelUrl: String,
		val customType: ChannelCustomType
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(ChannelInfo.RESPONSE_FIELDS[0], __typename)
			writer.writeString(ChannelInfo.RESPONSE_FIELDS[1], channelUrl)
			writer.writeString(ChannelInfo.RESPONSE_FIELDS[2], customType.rawValue)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forString("channelUrl", "channelUrl", null,
			false, null),
			ResponseField.forEnum("customType", "customType", null,
			false, null))

			fun Mapper(): ResponseFieldMapper<ChannelInfo> = ResponseFieldMapper { reader ->
				MiniProfileQuery.ChannelInfo.invoke(reader)
			}

			/**
			 * customType is forced non-null with !! before safeValueOf, the same as
			 * CareerStat.statType.
			 */
			fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, channelUrl =
			reader.readString(RESPONSE_FIELDS[1])!!, customType =
			reader.readString(RESPONSE_FIELDS[2])!!.let(ChannelCustomType.Companion::safeValueOf))
		}
	}

	/**
	 * totalAwards is required while edges may be null, so an Awards with a count but no list is
	 * valid.
	 */
	data class Awards(
		val __typename: String = "AwardsResponse",
		val totalAwards: Int,
		val edges: List<Edge>?
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(Awards.RESPONSE_FIELDS[0], __typename)
			writer.writeInt(Awards.RESPONSE_FIELDS[1], totalAwards)
			writer.writeList(Awards.RESPONSE_FIELDS[2], edges) { value, writer ->
				value?.forEach { writer.writeObject(it.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forInt("totalAwards", "totalAwards", null,
			false, null),
			ResponseField.forList("edges", "edges", null, true,
			null))

			fun Mapper(): ResponseFieldMapper<Awards> = ResponseFieldMapper { reader ->
				MiniProfileQuery.Awards.invoke(reader)
			}

			/**
			 * readInt with !! makes a missing totalAwards a parse failure. A present edges list
			 * still rejects null entries through map { it!! }.
			 */
			fun invoke(reader: ResponseReader): Awards = Awards(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, totalAwards =
			reader.readInt(RESPONSE_FIELDS[1])!!, edges =
			reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
				reader.readObject<Edge> { reader ->
					Edge.invoke(reader)
				}
			}
			?.map { it!! }
			)
		}
	}

	/**
	 * Unlike the lists elsewhere in this query, image is a required list.
	 */
	data class Edge(
		val __typename: String = "Award",
		val image: List<Image>
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(Edge.RESPONSE_FIELDS[0], __typename)
			writer.writeList(Edge.RESPONSE_FIELDS[1], image) { value, writer ->
				value?.forEach { writer.writeObject(it.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forList("image", "image", null, false,
			null))

			fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
				MiniProfileQuery.Edge.invoke(reader)
			}

			/**
			 * The !! on the list and on each element means a null image list or a null entry
			 * throws during parsing.
			 */
			fun invoke(reader: ResponseReader): Edge = Edge(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, image =
			reader.readList<Image>(RESPONSE_FIELDS[1]) { reader ->
				reader.readObject<Image> { reader ->
					Image.invoke(reader)
				}
			}
			!!.map { it!! })
		}
	}

	/**
	 * Leaf node for each award's artwork; both fields are required, as in ProfilePic.
	 */
	data class Image(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): Marshaller = Marshaller { writer ->
			writer.writeString(Image.RESPONSE_FIELDS[0], __typename)
			writer.writeString(Image.RESPONSE_FIELDS[1], src)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null,
			false, null),
			ResponseField.forString("src", "src", null, false, null))

			fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
				MiniProfileQuery.Image.invoke(reader)
			}

			fun invoke(reader: ResponseReader): Image = Image(__typename =
			reader.readString(RESPONSE_FIELDS[0])!!, src =
			reader.readString(RESPONSE_FIELDS[1])!!)
		}
	}
}
