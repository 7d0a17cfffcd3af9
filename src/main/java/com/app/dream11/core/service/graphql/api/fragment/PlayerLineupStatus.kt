/*
 * Converts the GraphQL fragment PlayerLineupStatus on Player between Apollo response readers and
 * writers and Kotlin data classes. Each class has a RESPONSE_FIELDS array whose indices are shared
 * by its marshaller for writing and its invoke for reading, so entries must stay aligned with
 * those indices. The outer invoke reads __typename and then the nullable lineupStatus object,
 * passing the nested object to LineupStatus.invoke. Mapper wraps invoke as a ResponseFieldMapper,
 * and FRAGMENT_DEFINITION holds the query text these fields mirror.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum
import graphql.Marshaller
import graphql.ResponseFieldMapper
import graphql.ResponseReader
import graphql.ResponseWriter

data class PlayerLineupStatus(
  val __typename: String = "Player",
  val lineupStatus: PlayerLineupStatus.LineupStatus?
) {
  fun marshaller(): Marshaller = Marshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null lineupStatus is written as a null object instead of calling a nested marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], lineupStatus?.marshaller())
      }

  data class LineupStatus(
    val __typename: String = "LineupStatusTag",
    val text: String,
    val color: String,
    val status: LineupStatusEnum
  ) {
    fun marshaller(): Marshaller = Marshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
        // The enum is written as its rawValue string and read back through
        // LineupStatusEnum.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null)
          )

      /**
       * All four fields are declared non-null, so a missing value makes the !! throw.
       */
      operator fun invoke(reader: ResponseReader): PlayerLineupStatus.LineupStatus = PlayerLineupStatus.LineupStatus(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!.let { LineupStatusEnum.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<PlayerLineupStatus.LineupStatus> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
  fragment PlayerLineupStatus on Player {
    __typename
    lineupStatus {
      __typename
      text
      color
      status
    }
  }
    """
        .trimIndent()

    /**
     * Only lineupStatus is marked nullable (true), matching the optional property.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lineupStatus", "lineupStatus", null, true, null)
        )

    operator fun invoke(reader: ResponseReader): PlayerLineupStatus = PlayerLineupStatus(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject(RESPONSE_FIELDS[1]) {
            LineupStatus.invoke(it)
        }
    )

    fun Mapper(): ResponseFieldMapper<PlayerLineupStatus> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
    }
  }
}
