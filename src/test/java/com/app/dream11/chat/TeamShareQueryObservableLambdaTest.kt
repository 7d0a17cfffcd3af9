/*
 * Runs TeamShareQueryObservableLambda against an ApolloClient whose OkHttp interceptor records the
 * request body and answers with canned JSON. The test then checks that the card's fields appear as
 * query variables and that the response data reaches the caller.
 */
package com.app.dream11.chat

import com.apollographql.apollo.ApolloClient
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import common.ApiService
import common.ServiceProvider
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A team-share card's query asks for its match's site and id and the card's snapshot, and hands on the data. */
@RunWith(RobolectricTestRunner::class)
class TeamShareQueryObservableLambdaTest {

  @Test
  fun queriesTheCardsMatchAndSnapshot() {
    // The interceptor lambda writes the request body into this variable so the assertion can read
    // it after the call.
    var sent = ""
    val http = OkHttpClient.Builder().addInterceptor { chain ->
      sent = Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
      // The interceptor never calls chain.proceed, so the server URL is never contacted and every
      // request gets this canned 200 response.
      Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(MediaType.parse("application/json"), """{"data":{"match":null}}""")).build()
    }.build()
    val apollo = ApolloClient.builder().serverUrl("https://x.test/graphql").okHttpClient(http).build()
    // The card's id becomes snapshotId, and its match id and site become matchId and site.
    val card = TeamShareCardModel(id = "snap-7", match = TeamShareCardModel.TeamShareMatchModel(id = 42, site = "cricket"))

    val data = TeamShareQueryObservableLambda(ServiceProvider(ApiService(apollo))).invoke(card).blockingFirst()

    assertNull(data.match)
    // The captured body is passed as the failure message, so a failed check shows what was sent.
    assertTrue(sent, sent.contains("\"site\":\"cricket\"") && sent.contains("\"matchId\":42") && sent.contains("\"snapshotId\":\"snap-7\""))
  }
}
