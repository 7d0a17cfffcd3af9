/*
 * Converts a GraphQL fragment selected on a Match, with nested notification subscriptions and
 * their options, into Kotlin objects and writes those objects back out through Apollo writers.
 * Parsing enters through a companion invoke or its Mapper, which reads fields in the order of that
 * class's RESPONSE_FIELDS array and, for list fields, calls the nested class's invoke on each
 * item. Each marshaller walks the same array to write the object back, passing each list item's
 * own marshaller to the list writer. Each of the three classes has its own private
 * RESPONSE_FIELDS, so the indexes used in its invoke and marshaller refer only to that array and
 * must stay in step with it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The top level of the fragment. Its two data properties are nullable because the response may
 * leave them out, and __typename defaults to the fragment's type condition.
 */
data class GUserSubscribedNotification(
  val __typename: String = "Match",
  val isNotificationSubscribed: Boolean?,
  val notificationSubscriptions: List<NotificationSubscription>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isNotificationSubscribed)
    // When the subscriptions list is null, the callback receives null and the safe-call forEach
    // writes no items.
    writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptions) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * One subscription group, holding its name and a list of options that is required and may not be
   * null.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value,
          listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null,
              false, null)
      )

      /**
       * Every non-null assertion here throws a NullPointerException if the response lacks that
       * field. The options list must be present, and so must each of its elements.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val notificationSubscriptionOptions = readList(RESPONSE_FIELDS[2]) {
          it.readObject { NotificationSubscriptionOption(it) }
        }!!.map { it!! }
        NotificationSubscription(
            __typename = __typename,
            name = name,
            notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper { reader ->
        NotificationSubscription(reader)
      }
    }
  }

  /**
   * The leaf type of the fragment. All five of its scalar fields are required.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Reads the fields in array order. For example, a missing isSelected fails at its assertion
       * instead of yielding a default value.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        NotificationSubscriptionOption(
            __typename = __typename,
            id = id,
            type = type,
            name = name,
            isSelected = isSelected
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper { reader -> NotificationSubscriptionOption(reader) }
    }
  }

  companion object {
    /**
     * The query text for this fragment. Its selection lists the same fields, in the same order, as
     * the three RESPONSE_FIELDS arrays.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GUserSubscribedNotification on Match {\n  __typename\n  isNotificationSubscribed\n  notificationSubscriptions {\n    __typename\n    name\n    notificationSubscriptionOptions {\n      __typename\n      id\n      type\n      name\n      isSelected\n    }\n  }\n}"

    /**
     * Only these two top-level fields are flagged optional (true), which matches the nullable
     * properties. In the nested classes, every field is flagged non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): GUserSubscribedNotification = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[1])
      // If the list is absent, the safe call keeps it null. If the list is present but contains a
      // null element, the item assertion throws.
      val notificationSubscriptions = readList(RESPONSE_FIELDS[2]) {
        it.readObject { NotificationSubscription(it) }
      }?.map { it!! }
      GUserSubscribedNotification(
          __typename = __typename,
          isNotificationSubscribed = isNotificationSubscribed,
          notificationSubscriptions = notificationSubscriptions
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper, so Apollo code that expects a mapper can parse this
     * fragment.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<GUserSubscribedNotification> = ResponseFieldMapper { reader ->
      GUserSubscribedNotification(reader)
    }
  }
}
