/*
 * Checks the generated Apollo operations for the account wallet and the reward claim. parse maps a
 * JSON response onto nested data classes, and composeRequestBody serialises the variables. The
 * tests show how null fields, empty lists and unset optional inputs come out on each side.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountAndRewardOperationsTest {
  @Test
  fun accountQueryReadsBalancesAndExpirationLists() {
    val json = """{"data":{"me":{"__typename":"User",
      "account":{"__typename":"Account",
        "totalBalance":{"__typename":"Money","amount":150.5,"symbol":"₹"},
        "depositedBalance":null,"winningBalance":null,"cashBonus":null,
        "blockedWinnings":null,"blockedCashBonus":null,
        "cashBonusExpirations":[{"__typename":"CashBonusExpiration","amount":{"__typename":"Money","amount":20.0,"symbol":"₹"},"expiresOn":"2024-05-01"}],
        "depositExpirations":[]},
      "bonus":null}}}"""
    // parse takes UTF-8 bytes. Each !! unwrap asserts that the JSON supplied that part.
    val data = AccountQuery().parse(json.encodeUtf8()).data!!
    val account = data.me!!.account!!
    assertEquals(150.5, account.totalBalance!!.amount, 0.0)
    // A JSON null balance becomes a Kotlin null rather than a zero amount.
    assertNull(account.depositedBalance)
    // single() also checks that the list holds exactly one expiration. amount.amount reaches the
    // Money value inside it.
    assertEquals(20.0, account.cashBonusExpirations!!.single()!!.amount.amount, 0.0)
    assertEquals("2024-05-01", account.cashBonusExpirations!!.single()!!.expiresOn)
    // An empty JSON array reads as an empty list, not as null.
    assertTrue(account.depositExpirations!!.isEmpty())
  }

  @Test
  fun accountQuerySendsShouldShowIWOnlyWhenDefined() {
    // With shouldShowIW left at its default, the variables object is empty.
    assertTrue(AccountQuery().composeRequestBody().utf8().contains("\"variables\":{}"))
    val body = AccountQuery(shouldShowIW = Input.fromNullable(true)).composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"shouldShowIW\":true}"))
    // An unset Input is left out of valueMap entirely, not mapped to null.
    assertFalse(AccountQuery().variables().valueMap().containsKey("shouldShowIW"))
  }

  @Test
  fun claimRewardReadsTheResultAndSendsTheRewardId() {
    val mutation = ClaimRewardMutation(rewardId = "r-7")
    val data = mutation.parse(
      """{"data":{"claimLoyaltyReward":{"__typename":"ClaimLoyaltyRewardResult","success":true}}}""".encodeUtf8()
    ).data!!
    assertTrue(data.claimLoyaltyReward.success)
    // The required rewardId is always written into the variables.
    assertTrue(mutation.composeRequestBody().utf8().contains("\"variables\":{\"rewardId\":\"r-7\"}"))
  }
}
