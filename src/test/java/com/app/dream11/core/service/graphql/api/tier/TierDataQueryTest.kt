/*
 * Checks two queries that carry a user's tier data and user type. Each marshals its variables,
 * including an optional id wrapped in Input, and parses a canned response into typed fields.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.app.dream11.core.service.graphql.api.UserTypeQuery
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.Input
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TierDataQueryTest {
  @Test
  fun readsTiersWithTheirIdsAndConditionalBenefitFields() {
    // tierId is optional and wrapped in Input, while the boolean flag is required, and both appear
    // in the marshalled variables.
    val query = TierDataQuery(Input.fromNullable(2), true)
    assertEquals("""{"tierId":2,"isCbFlowEnabled":true}""", query.variables().marshal())
    val response = query.parse(Buffer().writeUtf8("""{"data":{"tiers":[{"__typename":"Tier","name":"Gold","id":2,"rank":1,""" +
        """"tierBenefits":[{"__typename":"TierBenefits","title":"Cashback","subTitle":null,"isHighlighted":true,""" +
        """"iconUrl":"c.png","bucketBenefitId":5,"isClaimed":false}]}]}}"""))
    val tier = response.data!!.tiers.single()
    assertEquals(2, tier.id)
    assertEquals(5, tier.tierBenefits.single().bucketBenefitId)
    // A null subTitle in a benefit is read as null without failing the parse.
    assertNull(tier.tierBenefits.single().subTitle)
  }

  @Test
  fun userTypeQueryReadsTheUserIdAndType() {
    // userId is optional here too, so it is sent only because it was given.
    val query = UserTypeQuery(Input.fromNullable(42))
    assertEquals("""{"userId":42}""", query.variables().marshal())
    val response = query.parse(Buffer().writeUtf8(
        """{"data":{"user":{"__typename":"Opponent","userGuid":"g","id":42,"userType":"CELEBRITY","teamName":"T"}}}"""))
    assertEquals(42, response.data!!.user.id)
    assertEquals(UserType.CELEBRITY, response.data!!.user.userType)
  }
}
