/*
 * Models a GraphQL PlayerType fragment: a player type's id, short and full names, and per-team
 * minimum and maximum counts, read from and written back to a response. The companion's
 * RESPONSE_FIELDS array fixes the field order that both marshaller and invoke use, so the two must
 * index it identically. Mapper wraps invoke for callers that expect a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import shared.ResponseFieldMapper
import shared.ResponseFieldMarshaller
import shared.ResponseReader

data class GPlayerType(
  val __typename: String = "PlayerType",
  val id: Int,
  val shortName: String,
  val name: String,
  val minPerTeam: Int,
  val maxPerTeam: Int,
) {
  /**
   * Nothing is written here; the writes run only when the returned marshaller is called with a
   * writer.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this.id)
    writer.writeString(RESPONSE_FIELDS[2], this.shortName)
    writer.writeString(RESPONSE_FIELDS[3], this.name)
    writer.writeInt(RESPONSE_FIELDS[4], this.minPerTeam)
    writer.writeInt(RESPONSE_FIELDS[5], this.maxPerTeam)
  }

  companion object {
    /**
     * Positions 0 to 5 are the contract shared by marshaller and invoke, and every entry is
     * declared non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("shortName", "shortName", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("minPerTeam", "minPerTeam", null, false, null),
      ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        fragment GPlayerType on PlayerType {
          __typename
          id
          shortName
          name
          minPerTeam
          maxPerTeam
          shortName
        }
    """.trimIndent()

    operator fun invoke(reader: ResponseReader): GPlayerType {
      // Each !! throws a NullPointerException when the reader returns null, so no partially filled
      // object is built.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val shortName = reader.readString(RESPONSE_FIELDS[2])!!
      val name = reader.readString(RESPONSE_FIELDS[3])!!
      val minPerTeam = reader.readInt(RESPONSE_FIELDS[4])!!
      val maxPerTeam = reader.readInt(RESPONSE_FIELDS[5])!!
      return GPlayerType(
        __typename = __typename,
        id = id,
        shortName = shortName,
        name = name,
        minPerTeam = minPerTeam,
        maxPerTeam = maxPerTeam
      )
    }

    fun Mapper(): ResponseFieldMapper<GPlayerType> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
