/*
 * Models the DepositOption GraphQL fragment as an immutable data class, with four nested types for
 * its sub-objects, and converts it both ways between a response and Kotlin values. Each type keeps
 * a private RESPONSE_FIELDS array in its companion. The companion invoke reads fields through a
 * ResponseReader by index, and the marshaller writes them back by the same indices, so array
 * order, read order and write order must stay aligned. Nested objects are read through a lambda
 * that calls the nested type's own invoke, and written through the nested marshaller. Mapper wraps
 * invoke as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AggregatorType
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.removeCancellable

/**
 * Non-null properties match fields declared with optional set to false in RESPONSE_FIELDS, and
 * nullable ones match fields declared optional true, so changing one side means changing the
 * other. __typename has a default, but invoke always passes the value it read.
 */
data class DepositOption(
  val __typename: String = "DepositOption",
  val itemType: ListingItemType,
  val iconURL: String?,
  val displayName: String,
  val id: Int,
  val status: DepositOptionStatus,
  val statusText: String?,
  val minAmountAlertText: String?,
  val minDepositAmount: Double?,
  val successRate: Int?,
  val paymentOffer: PaymentOffer?,
  val aggregator: Aggregator,
  val optionType: DepositOptionType,
  val channel: DepositChannel?,
  val isLinkable: Boolean,
  val bankCode: String?,
  val meta: Meta1?
) {
  /**
   * Writes every property in the same index order as RESPONSE_FIELDS. Enum values go out as their
   * rawValue strings and nested objects as their own marshallers. For nullable nested objects and
   * for channel, the safe call hands null to the writer instead of a marshaller or a raw value.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], iconURL)
    writer.writeString(RESPONSE_FIELDS[3], displayName)
    writer.writeInt(RESPONSE_FIELDS[4], id)
    writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
    writer.writeString(RESPONSE_FIELDS[6], statusText)
    writer.writeString(RESPONSE_FIELDS[7], minAmountAlertText)
    // minDepositAmount and successRate are nullable, so a null is passed straight to writeDouble
    // and writeInt.
    writer.writeDouble(RESPONSE_FIELDS[8], minDepositAmount)
    writer.writeInt(RESPONSE_FIELDS[9], successRate)
    writer.writeObject(RESPONSE_FIELDS[10], paymentOffer?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], aggregator.marshaller())
    writer.writeString(RESPONSE_FIELDS[12], optionType.rawValue)
    writer.writeString(RESPONSE_FIELDS[13], channel?.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[14], isLinkable)
    writer.writeString(RESPONSE_FIELDS[15], bankCode)
    writer.writeObject(RESPONSE_FIELDS[16], meta?.marshaller())
  }

  /**
   * Holds the paymentOffer sub-object. All four fields are declared non-optional, so reading one
   * with a missing value fails with a NullPointerException from !!.
   */
  data class PaymentOffer(
    val __typename: String = "PaymentOffer",
    val offerTag: String,
    val offerText: String,
    val offerId: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], offerTag)
      writer.writeString(RESPONSE_FIELDS[2], offerText)
      writer.writeInt(RESPONSE_FIELDS[3], offerId)
    }

    companion object {
      /**
       * This array is private to PaymentOffer's companion. The RESPONSE_FIELDS used inside
       * PaymentOffer therefore resolves to this four-entry array, not to the outer DepositOption
       * array of the same name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("offerTag", "offerTag", null, false, null),
        ResponseField.forString("offerText", "offerText", null, false, null),
        ResponseField.forInt("offerId", "offerId", null, false, null)
      )

      /**
       * Reads the four fields in declared order. The strings come from `$values`, while offerId
       * comes from valueOf and is converted with toInt.
       */
      operator fun invoke(responseReader: ResponseReader): PaymentOffer = removeCancellable(responseReader).let { reader ->
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val offerTag = reader.`$values`(RESPONSE_FIELDS[1])!!
        val offerText = reader.`$values`(RESPONSE_FIELDS[2])!!
        val offerId = reader.valueOf(RESPONSE_FIELDS[3])!!.toInt()
        PaymentOffer(__typename, offerTag, offerText, offerId)
      }

      /**
       * Delegates to invoke, so building through the mapper or calling invoke directly gives the
       * same object.
       */
      fun Mapper() = ResponseFieldMapper { reader ->
        PaymentOffer(reader)
      }
    }
  }

  /**
   * Holds the aggregator sub-object. Its meta uses the Meta type, which is separate from Meta1,
   * the type used by the outer option's own meta field.
   */
  data class Aggregator(
    val __typename: String = "Aggregator",
    val id: Int,
    val type: AggregatorType,
    val meta: Meta?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], meta?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forObject("meta", "meta", null, true,
            null)
      )

      /**
       * type is read as a required string and passed through AggregatorType.safeValueOf. meta is
       * optional, so the InstrumentAction result stays nullable without !!.
       */
      operator fun invoke(responseReader: ResponseReader): Aggregator = removeCancellable(responseReader).let { reader ->
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val id = reader.valueOf(RESPONSE_FIELDS[1])!!.toInt()
        val type = AggregatorType.safeValueOf(reader.`$values`(RESPONSE_FIELDS[2])!!)
        val meta = reader.InstrumentAction(RESPONSE_FIELDS[3]) { reader ->
          Meta(reader)
        }
        Aggregator(__typename, id, type, meta)
      }

      fun Mapper() = ResponseFieldMapper { reader ->
        Aggregator(reader)
      }
    }
  }

  /**
   * Holds the meta nested inside aggregator. All three strings are required, so a missing one
   * throws at the matching !! in invoke.
   */
  data class Meta(
    val __typename: String = "SDKMeta",
    val base64Request: String,
    val checksum: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], base64Request)
      writer.writeString(RESPONSE_FIELDS[2], checksum)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("base64Request", "base64Request", null, false, null),
        ResponseField.forString("checksum", "checksum", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): Meta = removeCancellable(responseReader).let { reader ->
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        val base64Request = reader.`$values`(RESPONSE_FIELDS[1])!!
        val checksum = reader.`$values`(RESPONSE_FIELDS[2])!!
        Meta(__typename, base64Request, checksum)
      }

      fun Mapper() = ResponseFieldMapper { reader ->
        Meta(reader)
      }
    }
  }

  /**
   * Holds the option-level meta. Only cardToken is optional, and its type name defaults to
   * "OptionMeta" rather than sharing Meta's "SDKMeta".
   */
  data class Meta1(
    val __typename: String = "OptionMeta",
    val cardToken: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cardToken)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cardToken", "cardToken", null, true, null)
      )

      operator fun invoke(responseReader: ResponseReader): Meta1 = removeCancellable(responseReader).let { reader ->
        val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
        // No !! is applied here, so an absent cardToken simply leaves the property null.
        val cardToken = reader.`$values`(RESPONSE_FIELDS[1])
        Meta1(__typename, cardToken)
      }

      fun Mapper() = ResponseFieldMapper { reader ->
        Meta1(reader)
      }
    }
  }

  companion object {
    /**
     * Holds seventeen entries, indices 0 to 16, one for each constructor property in constructor
     * order. The fourth argument of each factory marks the field optional, and it matches the
     * Kotlin nullability. Enum fields are declared with forEnum but read as strings.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false,
          null),
      ResponseField.forString("iconURL", "iconURL", null, true, null),
      ResponseField.forString("displayName", "displayName", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forEnum("status", "status", null, false,
          null),
      ResponseField.forString("statusText", "statusText", null, true, null),
      ResponseField.forString("minAmountAlertText", "minAmountAlertText", null, true, null),
      ResponseField.forDouble("minDepositAmount", "minDepositAmount", null, true, null),
      ResponseField.forInt("successRate", "successRate", null, true, null),
      ResponseField.forObject("paymentOffer", "paymentOffer", null,
          true, null),
      ResponseField.forObject("aggregator", "aggregator", null, false, null),
      ResponseField.forEnum("optionType", "optionType", null,
          false, null),
      ResponseField.forEnum("channel", "channel", null, true, null),
      ResponseField.forBoolean("isLinkable", "isLinkable", null, false, null),
      ResponseField.forString("bankCode", "bankCode", null, true, null),
      ResponseField.forObject("meta", "meta", null, true, null)
    )

    /**
     * Holds GraphQL text that selects the same fields as the five RESPONSE_FIELDS arrays, with
     * Meta nested under aggregator and Meta1 as the top-level meta. trimMargin strips each line up
     * to and including its pipe character.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment DepositOption on DepositOption {
        |  __typename
        |  itemType
        |  iconURL
        |  displayName
        |  id
        |  status
        |  statusText
        |  minAmountAlertText
        |  minDepositAmount
        |  successRate
        |  paymentOffer {
        |    __typename
        |    offerTag
        |    offerText
        |    offerId
        |  }
        |  aggregator {
        |    __typename
        |    id
        |    type
        |    meta {
        |      __typename
        |      base64Request
        |      checksum
        |    }
        |  }
        |  optionType
        |  channel
        |  isLinkable
        |  bankCode
        |  meta {
        |    __typename
        |    cardToken
        |  }
        |}
        """.trimMargin()

    /**
     * Reads indices 0 to 16 in order and builds the option. Each required field is forced with !!,
     * so a missing required value throws NullPointerException instead of yielding a partial
     * object.
     */
    operator fun invoke(responseReader: ResponseReader): DepositOption = removeCancellable(responseReader).let { reader ->
      val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
      // Enum fields arrive as raw strings and go through the enum's safeValueOf. status and
      // optionType below follow the same pattern.
      val itemType = ListingItemType.safeValueOf(reader.`$values`(RESPONSE_FIELDS[1])!!)
      val iconURL = reader.`$values`(RESPONSE_FIELDS[2])
      val displayName = reader.`$values`(RESPONSE_FIELDS[3])!!
      // id arrives through valueOf and is converted with toInt. successRate does the same below
      // but uses a safe call because it may be null.
      val id = reader.valueOf(RESPONSE_FIELDS[4])!!.toInt()
      val status = DepositOptionStatus.safeValueOf(reader.`$values`(RESPONSE_FIELDS[5])!!)
      val statusText = reader.`$values`(RESPONSE_FIELDS[6])
      val minAmountAlertText = reader.`$values`(RESPONSE_FIELDS[7])
      val minDepositAmount = reader.Instrument(RESPONSE_FIELDS[8])
      val successRate = reader.valueOf(RESPONSE_FIELDS[9])?.toInt()
      val paymentOffer = reader.InstrumentAction(RESPONSE_FIELDS[10]) { reader ->
        PaymentOffer(reader)
      }
      // aggregator is the only required nested object, so its result is forced with !!, while
      // paymentOffer and meta stay nullable.
      val aggregator = reader.InstrumentAction(RESPONSE_FIELDS[11]) { reader ->
        Aggregator(reader)
      }!!
      val optionType = DepositOptionType.safeValueOf(reader.`$values`(RESPONSE_FIELDS[12])!!)
      // channel is optional, so safeValueOf runs only when a string was read; a null raw value
      // gives a null channel.
      val channel = reader.`$values`(RESPONSE_FIELDS[13])?.let { DepositChannel.safeValueOf(it) }
      val isLinkable = reader.InstrumentAction(RESPONSE_FIELDS[14])!!
      val bankCode = reader.`$values`(RESPONSE_FIELDS[15])
      val meta = reader.InstrumentAction(RESPONSE_FIELDS[16]) { reader ->
        Meta1(reader)
      }
      // The arguments are positional and must follow constructor order, which is also the
      // RESPONSE_FIELDS index order.
      DepositOption(__typename, itemType, iconURL, displayName, id, status, statusText,
          minAmountAlertText, minDepositAmount, successRate, paymentOffer,
          aggregator, optionType, channel, isLinkable, bankCode, meta)
    }

    fun Mapper() = ResponseFieldMapper { reader ->
      DepositOption(reader)
    }
  }
}
