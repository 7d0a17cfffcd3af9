/*
 * Builds a GraphQL query that sends one userGuid argument to startChat and turns the JSON reply
 * into typed Kotlin objects. The outer query class gives its document, variables and operation
 * name to RequestBodyComposer to form the request. Its parse overloads hand the reply to the
 * response parser, which calls responseFieldMapper to build Data. Data, StartChat and ChannelInfo
 * each read their fields through a ResponseReader in the order of their own RESPONSE_FIELDS array,
 * and write them back through a Marshaller in that same order. The companion also holds a string
 * decoder that runs under a shared lock.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.ApolloResponse
import o.DecodeCounter
import o.InputFieldMarshaller
import o.JsonReader
import o.JsonReaderFactory
import o.Marshaller
import o.Operation
import o.OperationName
import o.QueryDocuments
import o.RequestBodyComposer
import o.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * GraphQL query that starts a chat with a user and returns the channel and connection info.
 */
data class ChannelAndConnectionInfoQuery(
  val userGuid: String
) : Query<ChannelAndConnectionInfoQuery.Data, ChannelAndConnectionInfoQuery.Data, Operation.Variables>
        {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, so a caller that changes the result does not touch the
    // query.
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result[ "userGuid" ] = userGuid
      return result
    }

    override
        // Writes the value under the same name the query text declares as $userGuid, so the server
        // can bind it.
        fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("userGuid", userGuid)
      }
    }
  }

  override  fun queryDocument()= QUERY_DOCUMENT

  override  fun variables(): Operation.Variables  = variables

  override  fun name(): OperationName  = OPERATION_NAME

      /**
       * Returns the data unchanged, because the query uses Data both as its data type and as its
       * wrapped type.
       */
      override fun   wrapData(data:  Data): Data =
      data

  override
      /**
       * Maps each reply through Data.invoke, which reads the startChat object.
       */
      fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader) =
          Data.invoke(
              responseReader
          )
    }
  }

  /**
   * This JsonReader overload does the parsing. The ByteString overloads wrap the bytes in a
   * JsonReader, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so every parse
   * path ends here.
   */
  override fun parse(source:  JsonReader, scalarTypeAdapters:  ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(
      source, this, scalarTypeAdapters
  )
  override fun parse(byteString:  ByteString, scalarTypeAdapters:  ScalarTypeAdapters): ApolloResponse<Data>
      = parse(
      JsonReaderFactory().create(byteString), scalarTypeAdapters
  )
  override fun parse(source:  JsonReader): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString:  ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes the flags so the full query text is sent and automatic persisted queries are off. The
   * no-argument overload below calls this with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString  = RequestBodyComposer.compose(
                  operation = this,
                  autoPersistQueries = false,
                  withQueryDocument = true,
                  scalarTypeAdapters = scalarTypeAdapters
              )
  override fun composeRequestBody(): ByteString  = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through, unlike the overload above, which fixes them.
   */
  override  fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override
      fun operationId(): String  = OPERATION_ID

  /**
   * Root of the reply. startChat is non-null, so a Data value cannot exist without it.
   */
  data class Data(
    val startChat: StartChat
  ) : Operation.Data {
    override fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], startChat.marshaller())
      }
    }

    companion object {
            /**
             * The startChat argument is a reference to the userGuid variable, not a literal, which
             * matches startChat(userGuid:$userGuid) in the query text. The false marks the field
             * as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Factory.forObject("startChat", "startChat", mapOf(
            "userGuid" to mapOf(
              "kind" to "Variable",
              "variableName" to "userGuid"
            )
          ), false, null)
      )
      /**
       * The !! throws when the reader returns null for startChat, for example on a reply with
       * startChat: null, because the field is declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          startChat = reader.readObject<StartChat>(RESPONSE_FIELDS[0]) { reader ->
            StartChat(reader)
          }!!
        )
      }
      /**
       * Gives the same mapping as the query's responseFieldMapper, for callers that need only
       * Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader) = invoke(
              responseReader)
        }
      }
    }
  }

  /**
   * Holds the startChat result. channelInfo may be null, while connectionInfo is required.
   */
  data class StartChat(
    val __typename: String = "ChannelAndConnectionInfo",
    val channelInfo: ChannelInfo?,
    val connectionInfo: MyConnectionStatus
  ) {
    fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],__typename)
        // Passes null when channelInfo is absent, so the field is written as null rather than as
        // an object.
        writer.writeObject(RESPONSE_FIELDS[1],channelInfo?.marshaller())
        // Writes the enum as its rawValue string, matching how invoke reads it back.
        writer.writeString(RESPONSE_FIELDS[2],connectionInfo.rawValue)
      }
    }

    companion object {
            /**
             * Both marshaller and invoke use indices 0, 1 and 2 of this array, so reordering it
             * changes both reading and writing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Factory.forString("__typename", "__typename", null, false, null),
        ResponseField.Factory.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.Factory.forEnum("connectionInfo", "connectionInfo", null, false, null)
      )
      /**
       * channelInfo has no !!, so a missing object stays null. A missing __typename or
       * connectionInfo throws a NullPointerException. The connection string is turned into a
       * MyConnectionStatus through safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): StartChat {
        return StartChat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[1]) { reader ->
            ChannelInfo(reader)
          },
          connectionInfo = reader.readString(RESPONSE_FIELDS[2])!!.let { MyConnectionStatus.safeValueOf(it) }
        )
      }
      fun Mapper(): ResponseFieldMapper<StartChat> {
        return object : ResponseFieldMapper<StartChat> {
          override fun map(responseReader: ResponseReader) = invoke(
              responseReader)
        }
      }
    }
  }

  /**
   * Describes the channel. Every field here is required.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],__typename)
        writer.writeString(RESPONSE_FIELDS[1],channelUrl)
        writer.writeString(RESPONSE_FIELDS[2],customType.rawValue)
      }
    }

    companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Factory.forString("__typename", "__typename", null, false, null),
        ResponseField.Factory.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.Factory.forEnum("customType", "customType", null, false, null)
      )
      /**
       * Each read uses !!, so any missing field makes this call throw, and the failure passes up
       * through StartChat and Data.
       */
      operator fun invoke(reader: ResponseReader): ChannelInfo {
        return ChannelInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          customType = reader.readString(RESPONSE_FIELDS[2])!!.let { ChannelCustomType.safeValueOf(it) }
        )
      }
      fun Mapper(): ResponseFieldMapper<ChannelInfo> {
        return object : ResponseFieldMapper<ChannelInfo> {
          override fun map(responseReader: ResponseReader) = invoke(
              responseReader)
        }
      }
    }
  }
  companion object {
        const val OPERATION_ID: String = ""
        /**
         * Normalized once when the companion loads. The $ is written as ${'$'} so that Kotlin does
         * not read $userGuid as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.normalize(
            "query ChannelAndConnectionInfoQuery(${'$'}userGuid: String!) {\n" +
            "  startChat(userGuid:${'$'}userGuid) {\n" +
            "    __typename\n" +
            "    channelInfo {\n" +
            "      __typename\n" +
            "      channelUrl\n" +
            "      customType\n" +
            "    }\n" +
            "    connectionInfo\n" +
            "  }\n" +
            "}"
        )
        /**
         * This is the name the query reports in requests, and it matches the name in the query
         * text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override
                fun name(): String = "ChannelAndConnectionInfoQuery"
        }

        /**
         * This is the source buffer that decodeString slices from.
         */
        private val chars = charArrayOf()

        /**
         * Decodes a string from [chars]: takes a slice, optionally undoes a running-difference
         * encoding, rotates it, optionally reverses it and finally shifts every char down.
         */
        private
        /**
         * All the steps use DecodeCounter.index as their loop counter, so the whole body holds
         * DecodeCounter.lock; without the lock, two threads would overwrite each other's position.
         * constants needs at least four values: start, length, shift and rotate count. start plus
         * length must lie within chars, or arraycopy throws.
         */
        fun   decodeString(decrypt:  Boolean, constants:  IntArray, text:  ByteArray?):  String {
            synchronized(DecodeCounter.lock) {
                var result: CharArray
                val start = constants[0]
                val len = constants[1]
                val key1 = constants[2]
                val key2 = constants[3]
                result = CharArray(len)
                System.arraycopy(chars, start, result, 0, len)
                // When text is given, it must be at least len bytes long, one flag byte per char.
                if (text != null) {
                    val mod = CharArray(len)
                    DecodeCounter.index = 0
                    var prev = 0.toChar()
                    while (DecodeCounter.index < len) {
                        val i = DecodeCounter.index
                        if (text[i] == 1.toByte()) {
                            // Each output char is twice the input, plus one when the flag byte is
                            // 1, minus the previous output char. For example, input 5 with flag 1
                            // and a previous char of 3 gives 10 + 1 - 3 = 8.
                            mod[i] = ((result[i].toInt() shl 1) + 1 - prev.toInt()).toChar()
                        } else {
                            mod[i] = ((result[i].toInt() shl 1) - prev.toInt()).toChar()
                        }
                        prev = mod[i]
                        DecodeCounter.index++
                    }
                    result = mod
                }
                if (key2 > 0) {
                    val mod = CharArray(len)
                    System.arraycopy(result, 0, mod, 0, len)
                    // Rotates left by key2, so the first key2 chars move to the end. For example,
                    // abcde with key2 of 2 becomes cdeab. A key2 larger than len makes arraycopy
                    // throw.
                    System.arraycopy(mod, 0, result, len - key2, key2)
                    System.arraycopy(mod, key2, result, 0, len - key2)
                }
                // When decrypt is set, writes the chars into a new array in reverse order.
                if (decrypt) {
                    val mod = CharArray(len)
                    DecodeCounter.index = 0
                    while (DecodeCounter.index < len) {
                        mod[DecodeCounter.index] = result[len - DecodeCounter.index - 1]
                        DecodeCounter.index++
                    }
                    result = mod
                }
                if (key1 > 0) {
                    DecodeCounter.index = 0
                    while (DecodeCounter.index < len) {
                        // Subtracts key1 from each char code. For example, 'd' with a key1 of 3
                        // becomes 'a'.
                        result[DecodeCounter.index] = (result[DecodeCounter.index] - key1)
                        DecodeCounter.index++
                    }
                }
                return String(result)
            }
        }
    }
}
