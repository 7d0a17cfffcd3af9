/*
 * Writes the query's six variables under fixed names in a set order: userId, sites, limit, after,
 * isAwardsEnabled, showSkillScore.
 */
package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException
import o.`ComponentActivity$NonConfigurationInstances`
import o.initializeReflectiveFields

class ProfileQueryVariablesMarshaller(private val query: ProfileQuery) : `ComponentActivity$NonConfigurationInstances` {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.InstrumentAction("userId", query.userId)
    // Sites go through a list callback that passes each element to $values in query order; an
    // empty list adds no items.
    writer.InstrumentAction("sites") { listItemWriter: initializeReflectiveFields.values_2 ->
      query.sites.forEach {
        listItemWriter.`$values`(it)
      }
    }
    writer.InstrumentAction("limit", query.limit)
    // Only after uses Instrument, and the two flags use valueOf.
    writer.Instrument("after", query.after)
    writer.valueOf("isAwardsEnabled", query.isAwardsEnabled)
    writer.valueOf("showSkillScore", query.showSkillScore)
  }
}
