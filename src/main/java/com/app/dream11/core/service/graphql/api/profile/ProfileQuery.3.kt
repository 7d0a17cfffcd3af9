/*
 * Converts parts of a profile GraphQL response between the Apollo reader/writer and Kotlin data
 * classes: paired career stats, a channel URL with its type, and a list of common-match edges.
 * Each nested class has a companion invoke that reads its fields through RESPONSE_FIELDS, a Mapper
 * that wraps invoke, and a marshaller that writes the same fields back by the same indices. The
 * indices used in invoke and marshaller must stay aligned with RESPONSE_FIELDS. Enum values are
 * turned into strings with rawValue on write and built from strings with safeValueOf on read.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.StatType
import o.Marshaller
import o.ResponseFieldMapper
import o.ResponseReader
import o.ResponseWriter

class ProfileQuery : Query {

  /**
   * Holds one stat by name and type, with a string value for you and one for opp, and an optional
   * display name for each side.
   */
  data class CareerStat(
    public val __typename: String = "CareerStat",
    public val you: String,
    public val opp: String,
    public val statName: String,
    public val statType: StatType,
    public val youDisplayName: String?,
    public val oppDisplayName: String?
  ) {
    /**
     * Each call returns a new Marshaller that writes fields in RESPONSE_FIELDS order, so a new
     * field needs a matching index here and in invoke.
     */
    public fun marshaller(): Marshaller {
      val `$fieldMarshaller`: Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], you)
          writer.writeString(RESPONSE_FIELDS[2], opp)
          writer.writeString(RESPONSE_FIELDS[3], statName)
          // statType is declared with forEnum but written as its rawValue string; invoke reads
          // that string back through safeValueOf.
          writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
          writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
          writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
        }
      }
      return `$fieldMarshaller`
    }
  
    public companion object  {
      /**
       * Only indices 5 and 6 are flagged optional (true), which matches the two nullable
       * properties; every other field is required and read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("you", "you", null, false, null),
        ResponseField.forString("opp", "opp", null, false, null),
        ResponseField.forString("statName", "statName", null, false, null),
        ResponseField.forEnum("statType", "statType", null, false, null),
        ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
        ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null))
  
      public operator fun invoke(reader: ResponseReader): CareerStat {
        // A missing required value makes !! throw a NullPointerException, so parsing fails for the
        // whole object instead of falling back to a default.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val you: String = reader.readString(RESPONSE_FIELDS[1])!!
        val opp: String = reader.readString(RESPONSE_FIELDS[2])!!
        val statName: String = reader.readString(RESPONSE_FIELDS[3])!!
        // The !! check runs before safeValueOf, so a null statType throws here and is never passed
        // to the enum lookup.
        val statType: StatType = StatType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        val youDisplayName: String? = reader.readString(RESPONSE_FIELDS[5])
        val oppDisplayName: String? = reader.readString(RESPONSE_FIELDS[6])
        return CareerStat(__typename, you, opp, statName, statType, youDisplayName, oppDisplayName)
      }
  
      /**
       * Exposes invoke as a ResponseFieldMapper, so the caller supplies the reader; each call
       * builds a new mapper.
       */
      public fun Mapper(): ResponseFieldMapper<CareerStat> {
        val `$fieldMapper`: ResponseFieldMapper<CareerStat> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
        return `$fieldMapper`
      }
    }
  }

  data class ChannelInfo(
    public val __typename: String = "ChannelInfo",
    public val channelUrl: String,
    public val customType: ChannelCustomType
  ) {
    public fun marshaller(): Marshaller {
      val `$fieldMarshaller`: Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], channelUrl)
          writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
        }
      }
      return `$fieldMarshaller`
    }
  
    public companion object  {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null))
  
      public operator fun invoke(reader: ResponseReader): ChannelInfo {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val channelUrl: String = reader.readString(RESPONSE_FIELDS[1])!!
        // customType follows the same path as statType: a non-null raw string is required, and it
        // is then mapped through safeValueOf.
        val customType: ChannelCustomType = ChannelCustomType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return ChannelInfo(__typename, channelUrl, customType)
      }
  
      public fun Mapper(): ResponseFieldMapper<ChannelInfo> {
        val `$fieldMapper`: ResponseFieldMapper<ChannelInfo> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
        return `$fieldMapper`
      }
    }
  }

  data class CommonMatches(
    public val __typename: String = "PaginatedCommonMatches",
    public val edges: List<Edge>?
  ) {
    public fun marshaller(): Marshaller {
      val `$fieldMarshaller`: Marshaller = object : Marshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // writeList passes edges to the lambda even when it is null; value?.forEach then writes
          // no items, and each Edge writes itself as a nested object through its own marshaller.
          writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }
      }
      return `$fieldMarshaller`
    }
  
    public companion object  {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null))
  
      public operator fun invoke(reader: ResponseReader): CommonMatches {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // edges is optional, so readList can return null; otherwise each item is read as a nested
        // object and built by Edge.invoke.
        val edges: List<Edge>? = reader.readList<Edge>(RESPONSE_FIELDS[1]) {
          it.readObject<Edge> {
            Edge.invoke(it)
          }
        }?.map { it!! }
        return CommonMatches(__typename, edges)
      }
  
      public fun Mapper(): ResponseFieldMapper<CommonMatches> {
        val `$fieldMapper`: ResponseFieldMapper<CommonMatches> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
        return `$fieldMapper`
      }
    }
  }
}
