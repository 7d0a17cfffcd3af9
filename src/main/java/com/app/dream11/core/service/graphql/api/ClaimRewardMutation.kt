/*
 * Defines a GraphQL mutation that claims a loyalty reward by its id and reads back whether the
 * claim succeeded. The single rewardId argument is exposed both as a value map and as an input
 * marshaller. The request body is composed from the minified query document, those variables and
 * the operation id. Responses go through ApolloResponseParser, which uses responseFieldMapper to
 * build Data, whose companion reads the nested ClaimLoyaltyReward object. Each companion's
 * response field array fixes the positions that its reader and marshaller index, so both must use
 * the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import kotlin.jvm.Transient
import o.ApolloResponse
import common.ApolloResponseParser
import common.Buffer
import common.BufferedSource
import common.InputFieldMarshaller
import common.Operation
import o.OperationName
import common.OperationRequestComposer
import common.QueryDocumentMinifier
import common.ResponseFieldMapper
import common.ResponseFieldMarshaller
import common.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

data class ClaimRewardMutation(
	val rewardId: String
) : Mutation<ClaimRewardMutation.Data, ClaimRewardMutation.Data, Operation.Variables> {
	/**
	 * Marked transient so the JVM skips this anonymous object, which captures rewardId, during
	 * serialization; valueMap and marshaller both read the same rewardId, so they cannot disagree.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
					put("rewardId", rewardId)
				}

		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
					writer.writeString("rewardId", rewardId)
				}
	}

	/**
	 * Data serves as both the raw and the wrapped type, so no conversion happens here.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
					Data(it)
				}

	override fun parse(_source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
			ApolloResponseParser.parse(_source, this, scalarTypeAdapters)

	/**
	 * A byte string is copied into a fresh okio Buffer and handed to the BufferedSource overload;
	 * the one-argument overloads below fall back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(_source: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer()
			.write(_source), scalarTypeAdapters)

	override fun parse(_source: BufferedSource): ApolloResponse<Data> = parse(_source, ScalarTypeAdapters.DEFAULT)

	override fun parse(_source: okio.ByteString): ApolloResponse<Data> = parse(_source, ScalarTypeAdapters.DEFAULT)

	/**
	 * The positional flags line up with autoPersistQueries = false and withQueryDocument = true in
	 * the three-argument overload, so by default the query document is included in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestComposer
			.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): okio.ByteString = OperationRequestComposer
			.compose(this, false, true, ScalarTypeAdapters
			.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): okio.ByteString = OperationRequestComposer
			.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	override fun operationId(): String = OPERATION_ID

	companion object {
		const val OPERATION_ID: String =
				"1df0031463ec1e125681d34bdc0c6dc98928f0f58765e2dfa8115ddb3e07b64b"

		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation claimReward(\$rewardId: String!) {\n" +
				"  claimLoyaltyReward(id: \$rewardId) {\n" +
				"    __typename\n" +
				"    success\n" +
				"  }\n" +
				"}")

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "claimReward"
		}
	}

	data class Data(
		val claimLoyaltyReward: ClaimLoyaltyReward
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
					it.writeObject(RESPONSE_FIELDS[0], claimLoyaltyReward.marshaller())
				}

		companion object {
			/**
			 * The server's id argument is bound to the variable named rewardId, which must match
			 * the key put into valueMap above.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("claimLoyaltyReward",
					"claimLoyaltyReward", mapOf("id" to mapOf(
									"kind" to "Variable",
									"variableName" to "rewardId")), false, null))

			operator fun invoke(reader: ResponseReader): Data {
				val claimLoyaltyReward = reader.readObject<ClaimLoyaltyReward>(RESPONSE_FIELDS[0]) {
							// The field is declared non-nullable, and the !! throws
							// NullPointerException if the reader returns null, rather than
							// building Data without the object.
							ClaimLoyaltyReward(it)
						}!!
				return Data(claimLoyaltyReward)
			}

			fun Mapper() = ResponseFieldMapper<Data> {
						invoke(it)
					}
		}
	}

	data class ClaimLoyaltyReward(
		val __typename: String = "ClaimLoyaltyRewardResult",
		val success: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeBoolean(RESPONSE_FIELDS[1], success)
				}

		companion object {
			/**
			 * Index 0 is __typename and index 1 is success; both invoke and marshaller depend on
			 * this order.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
					false, null), ResponseField.forBoolean("success", "success", null, false, null))

			operator fun invoke(reader: ResponseReader): ClaimLoyaltyReward {
				val __typename = reader.readString(RESPONSE_FIELDS[0])
				val success = reader.readBoolean(RESPONSE_FIELDS[1])
				// A missing __typename or success makes the !! throw, so a partial result never
				// produces a ClaimLoyaltyReward.
				return ClaimLoyaltyReward(__typename!!, success!!)
			}

			fun Mapper() = ResponseFieldMapper<ClaimLoyaltyReward> {
						invoke(it)
					}
		}
	}
}
