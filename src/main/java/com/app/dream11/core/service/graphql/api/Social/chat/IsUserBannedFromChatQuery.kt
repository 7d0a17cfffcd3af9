/*
 * Defines a GraphQL query named IsUserBannedFromChat that takes one Int variable, userId, and
 * reads back an isUserBannedFromChat object with __typename, status and an optional muteEndDate.
 * The userId value from the constructor is the only state, and both the variable map and the
 * variable marshaller read it. The parse overloads all end in one call, and the response mapper
 * builds Data through Data.invoke, which reads the nested object with IsUserBannedFromChat.invoke.
 * The marshallers write the fields back in the same order as their RESPONSE_FIELDS arrays.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.hasEnabledCallbacks
import o.initializeReflectiveFields
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString
import java.io.IOException

/**
 * Equality and hashing of this data class cover only userId, because variables is declared in the
 * body and not in the constructor.
 */
data class IsUserBannedFromChatQuery(
  val userId: Int
) : Query<IsUserBannedFromChatQuery.Data, IsUserBannedFromChatQuery.Data, onStateChanged.valueOf> {

  /**
   * Java serialization skips this field, and each query instance builds its own variables object.
   */
  @Transient
  private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
    // For userId = 42 this returns {"userId": 42}. The key must match $userId in QUERY_DOCUMENT
    // and the variableName in Data's argument map.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userId"] = userId
      return result
    }

    override fun marshaller(): `ComponentActivity$NonConfigurationInstances` {
      return object : `ComponentActivity$NonConfigurationInstances` {
        @Throws(IOException::class)
        override fun marshal(writer: initializeReflectiveFields) {
          // Uses the same "userId" key as valueMap, so both views of the variables agree.
          writer.InstrumentAction("userId", userId)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): onStateChanged.valueOf = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): `ComponentActivity$4` = OPERATION_NAME

  /**
   * Builds a new mapper on each call that does the same work as Data.Mapper().
   */
  override fun responseFieldMapper(): remove<Data> {
    return object :
      remove<Data> {
      override fun map(responseReader: removeCancellable): Data {
        return Data.invoke(responseReader)
      }
    }
  }

  @Throws(IOException::class)
  override fun parse(source: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`):
    `ComponentActivity$2$2`<Data> {
    // Every other parse overload ends up here.
    return addCancellableCallback.`$values`(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: `ComponentActivity$5`):
    `ComponentActivity$2$2`<Data> {
    // Turns the bytes into the source type, then reuses the source-based overload.
    return parse(
            source = getStreamMinVolume().Instrument(byteString),
            scalarTypeAdapters = scalarTypeAdapters
    )
  }

  @Throws(IOException::class)
  override fun parse(source: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
    // Uses DEFAULT adapters when none are given.
    return parse(source = source, scalarTypeAdapters = `ComponentActivity$5`.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: okio.ByteString): `ComponentActivity$2$2`<Data> {
    return parse(byteString = byteString, scalarTypeAdapters = `ComponentActivity$5`.DEFAULT)
  }

  override fun composeRequestBody(): okio.ByteString {
    // Fixes autoPersistQueries to false and withQueryDocument to true, in the positions the
    // three-argument overload takes from its caller.
    return OnBackPressedCallback.`$values`(
            this, false, true,
            `ComponentActivity$5`.DEFAULT
    )
  }

  override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): okio.ByteString {
    return OnBackPressedCallback.`$values`(
            this, false, true,
            scalarTypeAdapters
    )
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: `ComponentActivity$5`
  ): okio.ByteString {
    return OnBackPressedCallback.`$values`(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    )
  }

  data class Data(val isUserBannedFromChat: IsUserBannedFromChat) : onStateChanged.values {
    override fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: hasEnabledCallbacks) {
          // Writes the nested object under isUserBannedFromChat through that object's own
          // marshaller.
          writer.Instrument(
                  RESPONSE_FIELDS[0],
                  isUserBannedFromChat.marshaller()
          )
        }
      }
    }

    companion object {
      /**
       * The argument map binds the field's userId argument to the query variable named userId
       * rather than to a literal value. The false marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                      "isUserBannedFromChat",
                      "isUserBannedFromChat",
                      mapOf<String, Any>(
                              "userId" to mapOf<String, Any>(
                                      "kind" to "Variable",
                                      "variableName" to "userId"
                              )
                      ),
                      false, null
              )
      )

      operator fun invoke(reader: removeCancellable): Data {
        // The !! throws NullPointerException if the reader returns null for the object field.
        return Data(
            isUserBannedFromChat =
            reader.InstrumentAction<IsUserBannedFromChat>(RESPONSE_FIELDS[0]) { reader ->
              IsUserBannedFromChat.invoke(
                  reader = reader
              )
            }!!
        )
      }

      fun Mapper(): remove<Data> {
        return object : remove<Data> {
          override fun map(responseReader: removeCancellable): Data {
            return invoke(responseReader)
          }
        }
      }
    }
  }

  data class IsUserBannedFromChat(
    val __typename: String = "Response",
    val status: Boolean,
    val muteEndDate: String?
  ) {
    /**
     * Writes __typename, status and muteEndDate in index order 0 to 2, which matches the array
     * below and the selection in QUERY_DOCUMENT.
     */
    fun marshaller(): isEnabled {
      return object : isEnabled {
        override fun marshal(writer: hasEnabledCallbacks) {
          writer.InstrumentAction(
                  RESPONSE_FIELDS[0],
                  __typename
          )
          writer.`$values`(
                  RESPONSE_FIELDS[1],
                  status
          )
          writer.InstrumentAction(
                  RESPONSE_FIELDS[2],
                  muteEndDate
          )
        }
      }
    }

    companion object {
      /**
       * Only muteEndDate is optional (true), so only it may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("status", "status", null, false, null),
              ResponseField.forString("muteEndDate", "muteEndDate", null, true, null)
      )

      /**
       * __typename and status use !!, so a missing value throws. muteEndDate passes null through,
       * for example when there is no end date.
       */
      operator fun invoke(reader: removeCancellable): IsUserBannedFromChat {
        return IsUserBannedFromChat(
            __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
            status = reader.InstrumentAction(RESPONSE_FIELDS[1])!!,
            muteEndDate = reader.`$values`(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): remove<IsUserBannedFromChat> {
        return object : remove<IsUserBannedFromChat> {
          override fun map(responseReader: removeCancellable): IsUserBannedFromChat {
            return invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * Inside QUERY_DOCUMENT, \$ keeps $userId as literal text instead of a Kotlin string template.
   */
  companion object {
    const val OPERATION_ID =
            ""
    // GraphQL document sent for this query
    val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`(
            "query IsUserBannedFromChat(\$userId: Int!) {\n" +
                    "  isUserBannedFromChat(userId: \$userId) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    muteEndDate\n" +
                    "  }\n" +
                    "}"
    )
    /**
     * Returns the same operation name that QUERY_DOCUMENT declares after the query keyword.
     */
    val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
      override fun name(): String {
        return "IsUserBannedFromChat"
      }
    }
  }
}
