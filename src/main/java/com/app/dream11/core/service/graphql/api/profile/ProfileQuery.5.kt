/*
 * Holds Apollo GraphQL response models for a profile query, each nested data class turning one
 * JSON object into a typed value and back. A companion invoke(reader) reads the fields listed in
 * RESPONSE_FIELDS and builds the class, Mapper() wraps that in a ResponseFieldMapper for Apollo,
 * and marshaller() writes the same fields back with the same descriptors. Parsing starts at Data,
 * which reads the "user" object, and Edge hands its reader to Fragments to build the
 * GRecentCommonMatch fragment. Each field is declared non-optional and read with !!, so a null or
 * missing field throws and no partial object is returned.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch

/**
 * Data serves as both the parsed response type and the wrapped result type of this query.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  /**
   * count is a Double, so a count of 12 in the response is held as 12.0.
   */
  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    /**
     * Writes with the same descriptors invoke reads, so the names match when the object is
     * serialised again.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("count", "count", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): CountOfFollowing = reader.run {
        // The !! turns a null or absent field into a NullPointerException instead of an object
        // with missing data.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readDouble(RESPONSE_FIELDS[1])!!
        CountOfFollowing(
          __typename = __typename,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { reader ->
        CountOfFollowing.invoke(reader)
      }
    }
  }

  /**
   * Holds one non-null src string, read and written like the other models.
   */
  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): CoverPic = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        CoverPic(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { reader ->
        CoverPic.invoke(reader)
      }
    }
  }

  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * The user's fields are written under "user" by delegating to that object's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      // The user is selected by the "userId" operation variable.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "userId"
              )
            ), false, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject gives User.invoke a reader scoped to the nested user object, and !! makes a
        // null user fail the whole parse.
        val user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
            User.invoke(reader)
          }!!
        Data(
          user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are merged into this same writer next to __typename, not nested
      // under a field of their own.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the fragment's fields come from the same JSON
        // object as the edge's __typename.
        val fragments = Fragments.invoke(reader)
        Edge(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        Edge.invoke(reader)
      }
    }

    /**
     * Wraps the GRecentCommonMatch fragment that is parsed out of an Edge's own fields.
     */
    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gRecentCommonMatch.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If readFragment yields null, the !! throws and the Edge is not built.
          val gRecentCommonMatch = readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) {
              reader -> GRecentCommonMatch.invoke(reader)
            }!!
          Fragments(
            gRecentCommonMatch = gRecentCommonMatch
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Both companion values are computed once, when the companion object is first initialised.
     */
    val OPERATION_NAME: OperationName = accessOperationName()

    val QUERY_DOCUMENT: String = accessQueryDocument()
  }
}
