/*
 * Defines the GraphQL mutation that verifies a mobile number and one-time code, and maps the reply
 * into typed objects. The constructor values become the request variables, where mobile and otp
 * are always present and the three optional inputs appear only when set. The composeRequestBody
 * overloads pair those variables with the minified query document to build the outgoing body.
 * Every parse overload ends in one parser call that builds Data through the response field mapper,
 * and Data reads the nested LoginVerifyOTP. The marshaller methods write the same fields back out
 * in the same index order as RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import java.io.IOException
import okio.ByteString
import runtime.Buffer
import runtime.BufferedSource
import runtime.Input
import runtime.InputFieldMarshaller
import runtime.InputFieldWriter
import runtime.Operation
import o.OperationName
import runtime.OperationRequestBodyComposer
import runtime.OperationResponseParser
import runtime.QueryDocumentMinifier
import runtime.Response
import runtime.ResponseFieldMapper
import runtime.ResponseFieldMarshaller
import runtime.ResponseReader
import runtime.ResponseWriter
import o.ScalarTypeAdapters

data class LoginVerifyOTPMutation(
    val mobile: String,
    val otp: String,
    val site: Input<String> = Input.absent(),
    val utmParams: Input<UTMParamsRequest> = Input.absent(),
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, Operation.Variables> {
	companion object {
		const val OPERATION_ID: String = "32484a4c5a9634fa1537fa3258bd7be9503dcaec4327615753bbc2189da540e4"
		/**
		 * The backslash-dollar escapes stop Kotlin string templating, so the literal GraphQL
		 * variables survive. The mutation variable $mobile is passed to the server argument
		 * mobileNumber.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation loginVerifyOTP(\$mobile: String!, \$otp: String!, \$site: String, \$utmParams: UTMParamsRequest, \$appInfo: AppInfoRequest) {\n  loginVerifyOTP(mobileNumber: \$mobile, otp: \$otp, site: \$site, utmParams: \$utmParams, appInfo: \$appInfo) {\n    __typename\n    msg\n    refreshToken\n    accessToken\n  }\n}")
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "loginVerifyOTP"
		}
	}

	override fun wrapData(data: Data?): Data? = data

	/**
	 * Kept out of Java serialization. The map and marshaller read the constructor vals only when
	 * called, so they always reflect this instance.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Optional inputs are only sent when they were explicitly defined
		override fun valueMap(): Map<String, Any?> {
			// mutableMapOf keeps insertion order, so the map always lists mobile and otp first,
			// then whichever optional inputs are defined.
			val result = mutableMapOf<String, Any?>()
			result["mobile"] = mobile
			result["otp"] = otp
			if (site.defined) {
				result["site"] = site.value
			}
			if (utmParams.defined) {
				result["utmParams"] = utmParams.value
			}
			if (appInfo.defined) {
				result["appInfo"] = appInfo.value
			}
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				override fun marshal(writer: InputFieldWriter): Unit {
					writer.writeString("mobile", mobile)
					writer.writeString("otp", otp)
					if (site.defined) {
						writer.writeString("site", site.value)
					}
					if (utmParams.defined) {
						// An input that is defined but holds null still reaches writeObject, with
						// a null marshaller, instead of being skipped the way an absent input is.
						writer.writeObject("utmParams", utmParams.value?.marshaller())
					}
					if (appInfo.defined) {
						writer.writeObject("appInfo", appInfo.value?.marshaller())
					}
				}
			}
		}
	}

	override fun name(): OperationName = OPERATION_NAME

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
		}
	}

	/**
	 * Each parse overload below funnels into this one. For example, parse(byteString) fills a
	 * Buffer, adds ScalarTypeAdapters.DEFAULT, and lands here.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
	Response<Data> = OperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
	Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
	ScalarTypeAdapters.DEFAULT)

	/**
	 * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
	 * query text is included in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	composeRequestBody(false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
	ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
		this,
		autoPersistQueries,
		withQueryDocument,
		scalarTypeAdapters
	)

	override fun operationId(): String = OPERATION_ID

	data class Data(
		val loginVerifyOTP: LoginVerifyOTP?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter): Unit {
					writer.writeObject(RESPONSE_FIELDS[0], loginVerifyOTP?.marshaller()
					)
				}
			}
		}

		companion object {
			/**
			 * Each server argument is bound to a mutation variable by name, which links
			 * mobileNumber to mobile. The true flag marks the field optional, which matches the
			 * nullable loginVerifyOTP property.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("loginVerifyOTP", "loginVerifyOTP",
			mapOf("mobileNumber" to mapOf("kind" to "Variable",
			"variableName" to "mobile"), "otp" to mapOf("kind" to "Variable", "variableName" to "otp"),
			"site" to mapOf("kind" to "Variable", "variableName" to "site"), "utmParams" to
			mapOf("kind" to "Variable", "variableName" to "utmParams"), "appInfo" to mapOf("kind" to "Variable",
			"variableName" to "appInfo")), true,
			null))

			fun invoke(reader: ResponseReader): Data = reader.run {
				// The nested object is read only through the lambda. A null field yields a Data
				// whose loginVerifyOTP is null.
				Data(loginVerifyOTP = readObject<LoginVerifyOTP>(RESPONSE_FIELDS[0]) { reader ->
					LoginVerifyOTP.invoke(reader)
				})
			}

			/**
			 * Builds the same mapping as the operation's responseFieldMapper, for callers that
			 * hold only the Data type.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
				return object : ResponseFieldMapper<Data> {
					override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
				}
			}
		}
	}

	data class LoginVerifyOTP(
		val __typename: String = "LoginVerifyOTPResponse",
		val msg: String,
		val refreshToken: String,
		val accessToken: String
	) {
		companion object {
			/**
			 * All four fields are declared non-optional. Both invoke and marshaller address them
			 * by index 0 to 3, so reordering this array changes which value lands in which field.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
			"__typename", null, false, null),
			ResponseField.forString("msg", "msg", null, false, null),
			ResponseField.forString("refreshToken", "refreshToken", null, false, null),
			ResponseField.forString("accessToken", "accessToken", null, false, null))

			fun invoke(reader: ResponseReader): LoginVerifyOTP = reader.run {
				// Each !! throws NullPointerException when the reader returns null for a field, so
				// a reply missing any of the four strings fails instead of producing a partial
				// object.
				LoginVerifyOTP(__typename = readString(RESPONSE_FIELDS[0])!!, msg = readString(RESPONSE_FIELDS[1])!!,
                    refreshToken=readString(RESPONSE_FIELDS[2])!!, accessToken=readString(RESPONSE_FIELDS[3])!!)
			}

			fun Mapper(): ResponseFieldMapper<LoginVerifyOTP> {
				return object : ResponseFieldMapper<LoginVerifyOTP> {
					override fun map(responseReader: ResponseReader): LoginVerifyOTP  =
					LoginVerifyOTP.invoke(responseReader)
				}
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter): Unit {
					// Writes in array order, which mirrors the read order in invoke.
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], msg)
					writer.writeString(RESPONSE_FIELDS[2], refreshToken)
					writer.writeString(RESPONSE_FIELDS[3], accessToken)
				}
			}
		}
	}
}
