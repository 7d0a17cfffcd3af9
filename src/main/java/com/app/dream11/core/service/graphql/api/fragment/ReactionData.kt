/*
 * Maps a GraphQL `TopReactions` result to and from Kotlin objects using Apollo's reader and
 * marshaller interfaces. `invoke(reader)` reads each field by index into `RESPONSE_FIELDS`, and
 * the marshaller writes them back by the same indices, so the array order ties both directions
 * together. Both `TopReaction` and `UserReaction` read their own `__typename`, then hand the same
 * reader to their `Fragments`. `Fragments` then parses the shared `UserReaction` fragment at that
 * same object level.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

data class ReactionData(
  val __typename: String = "TopReactions",
  val topReaction: List<TopReaction?>?,
  val count: Int?,
  val userReaction: UserReaction?
) {
  @Suppress("UNCHECKED_CAST")
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null list stays null. A null element inside the list is passed on as `writeObject(null)`.
    writer.writeList(RESPONSE_FIELDS[1], topReaction) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeInt(RESPONSE_FIELDS[2], count)
    writer.writeObject(RESPONSE_FIELDS[3], userReaction?.marshaller())
  }

  companion object {
    /**
     * The text is a margin string: `trimMargin` strips everything up to each `|`. Both selections
     * spread `...UserReaction` only when the object's type is `Reactions`.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment ReactionData on TopReactions {
  |  __typename
  |  topReaction {
  |    __typename
  |    ... on Reactions {
  |      ...UserReaction
  |    }
  |  }
  |  count
  |  userReaction {
  |    __typename
  |    ... on Reactions {
  |      ...UserReaction
  |    }
  |  }
  |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<ReactionData> = ResponseFieldMapper.invoke { ReactionData(it)
    }

    /**
     * Only `__typename` is forced with `!!`, so a missing value throws here. The other three
     * fields may be null, which matches the `true` nullability flags below.
     */
    operator fun invoke(reader: ResponseReader): ReactionData = ReactionData(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      topReaction = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject { reader -> TopReaction(reader) }
      },
      count = reader.readInt(RESPONSE_FIELDS[2]),
      userReaction = reader.readObject(RESPONSE_FIELDS[3]) { reader -> UserReaction(reader) }
    )

    /**
     * Indices 0 to 3 used by `invoke` and the marshaller refer to this order. Reordering entries
     * would swap which response key each property reads and writes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("topReaction", "topReaction", null, true, null),
      ResponseField.forInt("count", "count", null, true, null),
      ResponseField.forObject("userReaction", "userReaction", null, true, null)
    )
  }

  data class TopReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer, so its fields sit beside `__typename` rather
      // than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<TopReaction> = ResponseFieldMapper.invoke { TopReaction(it)
      }

      operator fun invoke(reader: ResponseReader): TopReaction = TopReaction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      /**
       * Both entries describe `__typename`. The code shown reads and writes only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * The fully qualified name picks the top-level fragment type, not the nested
     * `ReactionData.UserReaction` class, which has the same simple name.
     */
    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userReaction.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it)     }

        /**
         * `readFragment` is keyed on `__typename`. If it returns null, `!!` throws, so each
         * reaction object must resolve to the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          userReaction =
              reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                com.app.dream11.core.service.graphql.api.fragment.UserReaction(reader)
              }!!
        )

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Mirrors `TopReaction` field for field, but serves the single `userReaction` field instead of
   * list items.
   */
  data class UserReaction(
    val __typename: String = "Reactions",
    val fragments: Fragments
  ) {
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<UserReaction> = ResponseFieldMapper.invoke { UserReaction(it)
      }

      operator fun invoke(reader: ResponseReader): UserReaction = UserReaction(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Same reasoning as `TopReaction.Fragments`: the qualified name avoids resolving to the
     * enclosing `UserReaction` class.
     */
    data class Fragments(
      val userReaction: com.app.dream11.core.service.graphql.api.fragment.UserReaction
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userReaction.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it)     }

        /**
         * As above, a null fragment result throws through `!!` instead of building a `Fragments`
         * without its required value.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          userReaction =
              reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                com.app.dream11.core.service.graphql.api.fragment.UserReaction(reader)
              }!!
        )

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }
}
