/*
 * Converts a GraphQL RecentCommonMatch fragment between a network response and Kotlin data
 * classes, in both directions. Each class pairs a positional RESPONSE_FIELDS table with a
 * marshaller() that writes its properties and a companion invoke(reader) that reads them back, so
 * both directions depend on the same slot order. Reading starts at GRecentCommonMatch.invoke and
 * descends through readObject and readList callbacks into Squad, Flag, the two team summaries,
 * their best-team objects and Tour. Writing walks the same tree through nested marshaller() calls.
 * Every field is declared non-optional and every read is forced with !!, so one missing value
 * aborts the whole parse.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import o.ResponseMarshaller
import o.ResponseReader

/**
 * Root of the fragment tree. The __typename default is used only when the class is built directly,
 * because invoke always passes the value it read from the response.
 */
data class GRecentCommonMatch(
  val __typename: String = "RecentCommonMatch",
  val id: Int,
  val name: String,
  val startTime: Date,
  val slug: String,
  val displayName: String,
  val squads: List<Squad>,
  val roundResult: String,
  val youTeamSummary: YouTeamSummary,
  val oppTeamSummary: OppTeamSummary,
  val tour: Tour
) {
  /**
   * Returns a deferred writer, so nothing is written until the caller runs it with a writer. Each
   * write uses the table slot that invoke reads from, and a field written to the wrong slot would
   * be serialized under another field's name.
   */
  fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    // The cast is needed because writeCustom takes a CustomTypeField. It succeeds only while slot
    // 3 is the entry built with forCustomType, so reordering the table would throw
    // ClassCastException here and in invoke.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
    writer.writeString(RESPONSE_FIELDS[4], slug)
    writer.writeString(RESPONSE_FIELDS[5], displayName)
    // The callback's list parameter is nullable, which is why it is guarded with ?.. Each squad is
    // written as an object by delegating to that squad's own marshaller.
    writer.writeList(RESPONSE_FIELDS[6], squads) { value, listItemWriter ->
        value?.forEach { value1 -> listItemWriter.writeObject(value1.marshaller()) }
      }
    writer.writeString(RESPONSE_FIELDS[7], roundResult)
    // The two summaries and the tour are written as nested objects, each producing its own
    // sub-writer through its marshaller.
    writer.writeObject(RESPONSE_FIELDS[8], youTeamSummary.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], oppTeamSummary.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], tour.marshaller())
  }

  companion object {
    /**
     * The table is positional, and both marshaller and invoke address it by index (0 is
     * __typename, 10 is tour). The false argument marks every field as non-optional, which matches
     * the non-null Kotlin properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false,
            CustomType.DATE, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forString("roundResult", "roundResult", null, false, null),
        ResponseField.forObject("youTeamSummary", "youTeamSummary", null, false, null),
        ResponseField.forObject("oppTeamSummary", "oppTeamSummary", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null)
    )

    /**
     * GraphQL fragment body.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}"

    /**
     * Reads every field in table order and builds the match. Any null from the reader hits a !!
     * and throws NullPointerException instead of yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): GRecentCommonMatch {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      // This is the same cast as in marshaller. The field entry carries CustomType.DATE, and the
      // result is read as Date.
      val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val slug = reader.readString(RESPONSE_FIELDS[4])!!
      val displayName = reader.readString(RESPONSE_FIELDS[5])!!
      // The outer lambda runs once per list item, and readObject turns that item into a Squad. For
      // two squads the reader yields a list of two entries, and map { it!! } turns it into a
      // non-null List<Squad>. The map throws if the list itself or any entry is null.
      val squads = reader.readList<Squad>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Squad> { reader -> Squad(reader) } }!!.map { it!! }
      val roundResult = reader.readString(RESPONSE_FIELDS[7])!!
      val youTeamSummary = reader.readObject<YouTeamSummary>(RESPONSE_FIELDS[8]) { reader ->
          YouTeamSummary(reader) }!!
      val oppTeamSummary = reader.readObject<OppTeamSummary>(RESPONSE_FIELDS[9]) { reader ->
          OppTeamSummary(reader) }!!
      val tour = reader.readObject<Tour>(RESPONSE_FIELDS[10]) { reader -> Tour(reader) }!!
      // Named arguments keep the mapping independent of constructor parameter order. The read
      // __typename replaces the constructor default.
      return GRecentCommonMatch(
          __typename = __typename,
          id = id,
          name = name,
          startTime = startTime,
          slug = slug,
          displayName = displayName,
          squads = squads,
          roundResult = roundResult,
          youTeamSummary = youTeamSummary,
          oppTeamSummary = oppTeamSummary,
          tour = tour
      )
    }

    /**
     * Wraps invoke in the library's ResponseFieldMapper interface (aliased as ResponseMapper) for
     * callers that expect a mapper rather than a function.
     */
    fun Mapper(): ResponseMapper<GRecentCommonMatch> = ResponseMapper {
        invoke(it)
      }
  }

  /**
   * One squad inside a match. Its flag is a list of Flag objects rather than a single object, so
   * it is read and written through the list APIs.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val flag: List<Flag>,
    val shortName: String
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The inner lambda parameter reuses the name value, shadowing the outer list. Each element
      // is a Flag, written through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], flag) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same list pattern as squads: each element is read as a Flag object, and a null list
        // or element throws at !!.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Flag> { reader -> Flag(reader) } }!!.map { it!! }
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        return Squad(
            __typename = __typename,
            flag = flag,
            shortName = shortName
        )
      }

      fun Mapper(): ResponseMapper<Squad> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Leaf object holding only a src string. Its two slots are read and written in the same order.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseMapper<Flag> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Summary for the user's own side. Its shape matches OppTeamSummary, but it is a separate type
   * whose bestUserTeam is BestUserTeam, so the two summary classes cannot be swapped for each
   * other.
   */
  data class YouTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    val bestUserTeam: BestUserTeam
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], displayName)
      writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
      // The best team is written as a nested object through its own marshaller.
      writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
          ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): YouTeamSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val displayName = reader.readString(RESPONSE_FIELDS[1])!!
        val teamsCount = reader.readInt(RESPONSE_FIELDS[2])!!
        // The nested object is built by BestUserTeam's invoke. A null object from the reader
        // throws here.
        val bestUserTeam = reader.readObject<BestUserTeam>(RESPONSE_FIELDS[3]) { reader ->
            BestUserTeam(reader) }!!
        return YouTeamSummary(
            __typename = __typename,
            displayName = displayName,
            teamsCount = teamsCount,
            bestUserTeam = bestUserTeam
        )
      }

      fun Mapper(): ResponseMapper<YouTeamSummary> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Points for one team, used only under YouTeamSummary.
   */
  data class BestUserTeam(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // totalPoints is a Double, so it uses writeDouble and must stay paired with the forDouble
      // slot at index 2.
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BestUserTeam {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // The reader returns a nullable value. A missing totalPoints throws here instead of
        // defaulting to zero.
        val totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!
        return BestUserTeam(
            __typename = __typename,
            id = id,
            totalPoints = totalPoints
        )
      }

      fun Mapper(): ResponseMapper<BestUserTeam> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Summary for the opposing side. It mirrors YouTeamSummary slot for slot, except that its nested
   * best team is typed BestUserTeam1.
   */
  data class OppTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    val bestUserTeam: BestUserTeam1
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], displayName)
      writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
      writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
          ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OppTeamSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val displayName = reader.readString(RESPONSE_FIELDS[1])!!
        val teamsCount = reader.readInt(RESPONSE_FIELDS[2])!!
        // Delegates to BestUserTeam1.invoke, which keeps the opponent's best team a distinct type
        // from the user's.
        val bestUserTeam = reader.readObject<BestUserTeam1>(RESPONSE_FIELDS[3]) { reader ->
            BestUserTeam1(reader) }!!
        return OppTeamSummary(
            __typename = __typename,
            displayName = displayName,
            teamsCount = teamsCount,
            bestUserTeam = bestUserTeam
        )
      }

      fun Mapper(): ResponseMapper<OppTeamSummary> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Same fields and slot order as BestUserTeam, but declared as a separate class. An instance of
   * one is therefore not accepted where the other is expected.
   */
  data class BestUserTeam1(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BestUserTeam1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!
        return BestUserTeam1(
            __typename = __typename,
            id = id,
            totalPoints = totalPoints
        )
      }

      fun Mapper(): ResponseMapper<BestUserTeam1> = ResponseMapper {
          invoke(it)
        }
    }
  }

  /**
   * Carries only the tour's id and __typename.
   */
  data class Tour(
    val __typename: String = "BasicTour",
    val id: Int
  ) {
    fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Reads the two slots in table order. A null id throws NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Tour(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseMapper<Tour> = ResponseMapper {
          invoke(it)
        }
    }
  }
}
