package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.`ComponentActivity$2$1`
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

@Suppress("UNUSED_PARAMETER")
data class SaveCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val cardNumber: String,
    val nameOnCard: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
    val nickname: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
    val customer: Customer,
    val expiry: CardExpiryInput,
    val checksum: String,
    val base64Request: String,
    val landingSource: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
    val consentType: `ComponentActivity$2$1`<ConsentType> = `ComponentActivity$2$1`.Instrument()
) : Mutation<SaveCardMutation.Data, SaveCardMutation.Data, onStateChanged.valueOf> {
  @Transient
  private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["cardNumber"] = cardNumber
      if (nameOnCard.Instrument) {
        result["nameOnCard"] = nameOnCard.`$values`
      }
      if (nickname.Instrument) {
        result["nickname"] = nickname.`$values`
      }
      result["customer"] = customer
      result["expiry"] = expiry
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      if (landingSource.Instrument) {
        result["landingSource"] = landingSource.`$values`
      }
      if (consentType.Instrument) {
        result["consentType"] = consentType.`$values`
      }
      return result
    }

    override fun marshaller(): `ComponentActivity$NonConfigurationInstances` = `ComponentActivity$NonConfigurationInstances` { writer ->
        writer.Instrument("merchantKey", merchantKey)
        writer.Instrument("accountKey", accountKey)
        writer.Instrument("cardNumber", cardNumber)
        if (nameOnCard.Instrument) {
          writer.Instrument("nameOnCard", nameOnCard.`$values`)
        }
        if (nickname.Instrument) {
          writer.Instrument("nickname", nickname.`$values`)
        }
        writer.Instrument("customer", customer.marshaller())
        writer.Instrument("expiry", expiry.marshaller())
        writer.Instrument("checksum", checksum)
        writer.Instrument("base64Request", base64Request)
        if (landingSource.Instrument) {
          writer.Instrument("landingSource", landingSource.`$values`)
        }
        if (consentType.Instrument) {
          writer.Instrument("consentType", consentType.`$values`?.rawValue)
        }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): onStateChanged.valueOf = variables

  override fun name(): `ComponentActivity$4` = OPERATION_NAME

  override fun responseFieldMapper(): remove<Data> = remove { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> =
      addCancellableCallback.`$values`(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> =
      parse(getStreamMinVolume().Instrument(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> =
      parse(source, `ComponentActivity$5`.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> =
      parse(byteString, `ComponentActivity$5`.DEFAULT)

  override fun composeRequestBody(
    autoPersist: Boolean,
    includeQueryDocument: Boolean,
    scalarTypeAdapters: `ComponentActivity$5`
  ): ByteString = OnBackPressedCallback.`$values`(this, autoPersist, includeQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString =
      OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.DEFAULT)

  data class Data(
    val saveCard: SaveCard
  ) : onStateChanged.values {
    override fun marshaller(): isEnabled = isEnabled { writer ->
        writer.Instrument(RESPONSE_FIELDS[0], saveCard.marshaller())
      }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("saveCard", "saveCard", mapOf<String, Any?>(
            "merchantKey" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "accountKey"
            ),
            "cardNumber" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "cardNumber"
            ),
            "nameOnCard" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "nameOnCard"
            ),
            "nickname" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "nickname"
            ),
            "customer" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "customer"
            ),
            "expiry" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "expiry"
            ),
            "checksum" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "checksum"
            ),
            "base64Request" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "base64Request"
            ),
            "landingSource" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "landingSource"
            ),
            "consentType" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "consentType"
            ),
            "version" to ""
          ), false, null)
        )

      operator fun invoke(reader: removeCancellable): Data {
        val saveCard = reader.InstrumentAction<SaveCard>(RESPONSE_FIELDS[0]) { reader ->
          SaveCard.invoke(reader)
        }!!
        return Data(saveCard)
      }
    }
  }

  class SaveCard(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): isEnabled = isEnabled { writer ->
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], token)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaveCard) return false
      if (__typename != other.__typename) return false
      if (token != other.token) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (token?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SaveCard(__typename=$__typename, token=$token)"
    }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("token", "token", null, true, null)
        )

      operator fun invoke(reader: removeCancellable): SaveCard = SaveCard(reader.`$values`(RESPONSE_FIELDS[0])!!, reader.`$values`(RESPONSE_FIELDS[1]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`("""
    |mutation SaveCardMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}cardNumber: String!, ${'$'}nameOnCard: String, ${'$'}nickname: String, ${'$'}customer: Customer!, ${'$'}expiry: CardExpiryInput!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}landingSource: String, ${'$'}consentType:ConsentType) {
    |  saveCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, cardNumber: ${'$'}cardNumber, nameOnCard: ${'$'}nameOnCard, nickname: ${'$'}nickname, customer: ${'$'}customer, expiry: ${'$'}expiry, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, landingSource: ${'$'}landingSource, consentType:${'$'}consentType, version: V2) {
    |    __typename
    |    token
    |  }
    |}
    """.trimMargin()
    )

    val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
        override fun name(): String = "SaveCardMutation"
      }
  }
}
