package com.alneren.core

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import o.ApolloResponse
import lib.BufferedSource
import lib.ByteStringSourceFactory
import lib.InputFieldMarshaller
import lib.Operation
import o.OperationName
import lib.QueryDocumentMinifier
import lib.RequestBodyComposer
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import lib.ResponseParser
import lib.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class RefreshTokenMutation(
	val refreshToken: String
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
	
	override fun wrapData(data: Data?): Data? = data
	
	data class Data(
		val refreshToken: RefreshToken
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(fields[0], refreshToken.marshaller())
			}
		}
		
		companion object {
			val fields = arrayOf<ResponseField>(
				ResponseField.forObject(
					"refreshToken", 
					"refreshToken", 
					mapOf<String, Any>(
						"refreshToken" to mapOf<String, Any>(
							"kind" to "Variable", 
							"variableName" to "refreshToken"
						)
					), 
					false, 
					null
				)
			)
			
			fun map(reader: ResponseReader): Data {
				return Data(
					reader.readObject<RefreshToken>(fields[0]) { reader ->
						RefreshToken.map(reader)
					}!!
				)
			}
		}
	}
	
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["refreshToken"] = refreshToken
			return result
		}
		
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeString("refreshToken", refreshToken)
			}
		}
	}
	
	override fun queryDocument(): String = QUERY_DOCUMENT
	
	override fun variables(): Operation.Variables = variables
	
	override fun name(): OperationName = OPERATION_NAME
	
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { responseReader ->
			Data.map(responseReader)
		}
	}
	
	override fun operationId(): String = OPERATION_ID
	
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}
	
	override fun composeRequestBody(): ByteString {
		return RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}
	
	override fun composeRequestBody(skipNulls: Boolean, autoPersistQuery: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return RequestBodyComposer.compose(this, skipNulls, autoPersistQuery, scalarTypeAdapters)
	}
	
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
		return ResponseParser.parse(source, this, scalarTypeAdapters)
	}
	
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
		val factory = ByteStringSourceFactory()
		return parse(factory.create(byteString), scalarTypeAdapters)
	}
	
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): ApolloResponse<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}
	
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): ApolloResponse<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}
	
	companion object {
		const val OPERATION_ID = ""
		
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation RefreshToken(\$refreshToken: String!) {\n  refreshToken(refreshToken: \$refreshToken) {\n    __typename\n    accessToken\n  }\n}"
		)
		
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "RefreshToken"
			}
		}
	}
	
	data class RefreshToken(val __typename: String, val accessToken: String) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(fields[0], __typename)
				writer.writeString(fields[1], accessToken)
			}
		}
		
		companion object {
			val fields = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null), 
				ResponseField.forString("accessToken", "accessToken", null, false, null)
			)
			
			fun map(reader: ResponseReader): RefreshToken {
				return RefreshToken(reader.readString(fields[0])!!, reader.readString(fields[1])!!)
			}
		}
	}
}
