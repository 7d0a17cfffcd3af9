/*
 * Converts the objects in a profile GraphQL query's response into Kotlin data classes and writes
 * them back out. Each nested class keeps a private RESPONSE_FIELDS array. Its companion invoke
 * reads fields from a ResponseReader by index, Mapper wraps invoke as a ResponseFieldMapper, and
 * marshaller writes the same fields by the same indices. Image, OfficialTick and ProfilePic share
 * one shape: a type name plus a required src string. RecentCommonMatches nests two optional
 * objects.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.OperationName
import shared.ResponseFieldMapper
import shared.ResponseFieldMarshaller
import shared.ResponseReader

/**
 * Data serves as both the raw and the wrapped response type, and variables use the plain
 * Operation.Variables type.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    companion object {
        /**
         * A getter with no backing field calls getQueryDocumentCp on every access.
         */
        val QUERY_DOCUMENT: String
            get() = getQueryDocumentCp()

        val OPERATION_NAME: OperationName
            get() = getOperationNameCp()
    }

  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    
    companion object {
      /**
       * invoke and marshaller both depend on these indices, so reordering entries changes which
       * value each index reads or writes. The false flag marks both fields as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null,false,null),
        ResponseField.forString("src", "src", null,false,null)
      )

      operator fun invoke(reader: ResponseReader): Image {
         // The !! makes a null type name or src throw a NullPointerException instead of building
         // an Image.
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
		 val src = reader.readString(RESPONSE_FIELDS[1])!!
		 return Image(
          __typename = __typename,
          src = src
        )
      }

	  /**
	   * Each call returns a new mapper that delegates to invoke with the reader it receives.
	   */
	  fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }
  }

  /**
   * It has the same layout and null rules as Image, with its own RESPONSE_FIELDS copy.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null,false,null),
        ResponseField.forString("src", "src", null,false,null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
		 val src = reader.readString(RESPONSE_FIELDS[1])!!
		 return OfficialTick(
          __typename = __typename,
          src = src
        )
      }

	  fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }
  }

  /**
   * It has the same layout and null rules as Image, so a null src from the reader also throws
   * here.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null,false,null),
        ResponseField.forString("src", "src", null,false,null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
		 val src = reader.readString(RESPONSE_FIELDS[1])!!
		 return ProfilePic(
          __typename = __typename,
          src = src
        )
      }

	  fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }
  }

  data class RecentCommonMatches(
    val __typename: String = "RecentCommonMatches",
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?
  ) {
    
    companion object {
      /**
       * commonMatches passes limit and after as arguments bound to query variables of those names.
       * The true flag marks both object fields as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null,false,null),
        ResponseField.forObject("commonMatchesStats", "commonMatchesStats", null,true,null),
        ResponseField.forObject("commonMatches", "commonMatches", mapOf(
          "limit" to mapOf(
            "kind" to "Variable",
            "variableName" to "limit"
          ),
          "after" to mapOf(
            "kind" to "Variable",
            "variableName" to "after"
          )
        ),true,null)
      )

      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
		 // readObject yields null for a null object, so commonMatchesStats stays null. Otherwise
		 // the lambda builds the value from the nested reader, whose parameter shadows the outer
		 // one.
		 val commonMatchesStats = reader.readObject<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
			CommonMatchesStats(reader)
		}
		 val commonMatches = reader.readObject<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
			CommonMatches(reader)
		}
		 return RecentCommonMatches(
          __typename = __typename,
          commonMatchesStats = commonMatchesStats,
          commonMatches = commonMatches
        )
      }

	  fun Mapper(): ResponseFieldMapper<RecentCommonMatches> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		// The safe call hands the writer null for an absent object, so the output mirrors what
		// invoke read.
		writer.writeObject(RESPONSE_FIELDS[1], commonMatchesStats?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[2], commonMatches?.marshaller())
      }
    }
  }
}
