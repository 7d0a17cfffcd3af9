/*
 * Reads and writes the NetworkInfoFragment fragment on MyNetworkInfo, which holds a type name, an
 * optional list of member teams and an optional total count. The companion invoke reads fields
 * from a ResponseReader by index into RESPONSE_FIELDS, and marshaller writes them back in the same
 * order. Each list entry is a thin wrapper whose data comes from the separate NetworkMemberTeam
 * fragment through Fragments.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

data class NetworkInfoFragment(
  val __typename: String = "MyNetworkInfo",
  val networkMemberTeams: List<NetworkMemberTeam?>?,
  val totalCount: Int?
) {
  /**
   * Fields are written by index into the companion RESPONSE_FIELDS, so this order must match that
   * array; a null list item reaches writeObject as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeList(RESPONSE_FIELDS[1], networkMemberTeams) { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    it.writeInt(RESPONSE_FIELDS[2], totalCount)
  }

  data class NetworkMemberTeam(
    val __typename: String = "TeamsInNetwork",
    val fragments: Fragments
  ) {
    /**
     * The inner fragment's fields go into this same writer, not into a child object, so the item's
     * own output is the type name plus those fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val networkMemberTeam: com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(networkMemberTeam.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              networkMemberTeam = reader.readFragment<com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam>(RESPONSE_FIELDS[0]) {
                com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.invoke(it)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      /**
       * Both entries are the same __typename string; invoke reads only index 0, and the fragment
       * data is read by Fragments using its own array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
        return NetworkMemberTeam(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("networkMemberTeams", "networkMemberTeams", null, true,
            null),
        ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): NetworkInfoFragment {
      return NetworkInfoFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          networkMemberTeams = reader.readList<NetworkMemberTeam>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<NetworkMemberTeam> {
              NetworkMemberTeam.invoke(it)
            }
          },
          totalCount = reader.readInt(RESPONSE_FIELDS[2])
      )
    }

    fun Mapper(): ResponseFieldMapper<NetworkInfoFragment> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
