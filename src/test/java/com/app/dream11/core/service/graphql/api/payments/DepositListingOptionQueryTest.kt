/*
 * Parses a deposit listing whose items are polymorphic. A top-level option is read through its
 * depositOption fragment, while a section is read through asDepositSection and holds sub-sections
 * read through their own fragment. The tests also check that serialising the parsed data with
 * toJson and parsing it again gives equal data, and which variables the request sends.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.app.dream11.core.service.graphql.api.type.AggregatorType
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DepositListingOptionQueryTest {
  private val option = """{"__typename":"DepositOption","itemType":"OPTION","iconURL":null,
    "displayName":"Card","id":7,"status":"ACTIVE","statusText":null,"minAmountAlertText":null,
    "minDepositAmount":10.0,"successRate":92,"paymentOffer":null,
    "aggregator":{"__typename":"Aggregator","id":3,"type":"PG","meta":{"__typename":"SDKMeta","base64Request":"cmVx","checksum":"c1"}},
    "optionType":"CARD","channel":"PHONEPE","isLinkable":true,"bankCode":null,
    "meta":{"__typename":"OptionMeta","cardToken":"tok"}}"""

  /**
   * The listing mixes the option object with a DepositSection holding one DepositSubSection, so
   * each branch of the item type is exercised.
   */
  private val json = """{"data":{"depositListingPage":{"__typename":"DepositListingPage","listings":[
      $option,
      {"__typename":"DepositSection","listings":[
        {"__typename":"DepositSubSection","itemType":"SUB_SECTION","displayName":"UPI apps","iconURL":null,"type":"UPI"}]}]}}}"""

  @Test
  fun readsOptionsAndSectionsOfTheListing() {
    val listings = DepositListingOptionQuery(version = "2").parse(json.encodeUtf8()).data!!
        .depositListingPage!!.listings!!
    val first = listings[0]
    // An item that is not a section has a null asDepositSection, and a section has a null
    // depositOption fragment, since only the matching typename fills each.
    assertNull(first.asDepositSection)
    val card = first.fragments.depositOption!!
    assertEquals(7, card.id)
    assertEquals("tok", card.meta!!.cardToken)
    assertEquals("c1", card.aggregator.meta!!.checksum)
    // The test expects the raw aggregator type in the JSON to come out as UNKNOWN__.
    assertEquals(AggregatorType.UNKNOWN__, card.aggregator.type)
    assertTrue(card.isLinkable)

    val section = listings[1]
    assertNull(section.fragments.depositOption)
    val inner = section.asDepositSection!!.listings!!.single().fragments
    assertNull(inner.depositOption)
    assertEquals("UPI apps", inner.depositSubSection!!.displayName)
  }

  @Test
  fun writtenListingReadsBackTheSame() {
    val query = DepositListingOptionQuery(version = "2")
    val data = query.parse(json.encodeUtf8()).data!!
    val written = data.toJson()
    // Equality of the two data objects relies on the generated classes comparing by value.
    assertEquals(data, query.parse(written.encodeUtf8()).data)
  }

  @Test
  fun sendsVersionAlwaysAndAmountOnlyWhenDefined() {
    val plain = DepositListingOptionQuery(version = "2").composeRequestBody().utf8()
    assertTrue(plain, plain.contains("\"variables\":{\"version\":\"2\"}"))
    val query = DepositListingOptionQuery(version = "2", amount = Input.fromNullable(150.0))
    assertTrue(query.composeRequestBody().utf8().contains("\"amount\":150.0"))
    // amount is in the body only when passed as an Input, and page, which is never given, is
    // absent from the value map.
    assertFalse(query.variables().valueMap().containsKey("page"))
  }
}
