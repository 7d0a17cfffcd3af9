/*
 * Converts a GraphQL fragment on Reactions to and from Apollo responses. The companion's invoke
 * reads each field by its index in RESPONSE_FIELDS and builds the artwork list by passing each
 * item to Artwork.invoke. marshaller writes the same fields back in the same index order. Artwork
 * keeps its own RESPONSE_FIELDS, so inside it the indices refer to that array.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseWriter

data class UserReaction(
  val __typename: String = "Reactions",
  val id: Int,
  val displayName: String,
  val artwork: List<Artwork?>
) {
  /**
   * The indices used here must follow the entries in the companion's RESPONSE_FIELDS, or values
   * land under the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@UserReaction.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@UserReaction.id)
    writer.writeString(RESPONSE_FIELDS[2], this@UserReaction.displayName)
    writer.writeList(RESPONSE_FIELDS[3], this@UserReaction.artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      /**
       * The fourth argument false marks both fields as non-null, which matches the !! used when
       * reading.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper() = object : ResponseFieldMapper<Artwork> {
          override fun map(responseReader: ResponseReader) = Artwork(responseReader)
        }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("displayName", "displayName", null, false, null),
      ResponseField.forList("artwork", "artwork", null, false, null)
    )

    /**
     * The text of this fragment, whose selection set lists the same fields as RESPONSE_FIELDS,
     * including the nested artwork fields.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment UserReaction on Reactions {\n  __typename\n  id\n  displayName\n  artwork {\n    __typename\n    src\n  }\n}"

    operator fun invoke(reader: ResponseReader): UserReaction {
      // Each !! throws a NullPointerException when the reader returns null, so a missing required
      // field fails the whole read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val displayName = reader.readString(RESPONSE_FIELDS[2])!!
      // Each list element is read as an object and built by Artwork.invoke, while the trailing !!
      // throws if the list itself comes back null.
      val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject<Artwork> {
            Artwork.invoke(it) } }!!
      return UserReaction(
        __typename = __typename,
        id = id,
        displayName = displayName,
        artwork = artwork
      )
    }

    fun Mapper() = object : ResponseFieldMapper<UserReaction> {
        override fun map(responseReader: ResponseReader) = UserReaction(responseReader)
      }
  }
}
