/*
 * Drives SessionManager's OkHttp client against an interceptor that records each request and
 * answers from queued status and body pairs plus optional headers, so no network is used. The
 * first test follows the entitlement token: it is loaded from PreferenceStore, sent as a header,
 * replaced from a response header, and cleared by an invalidate header. The second test checks
 * that an authorization failure reported inside the GraphQL errors leads to a refresh call and a
 * repeat of the original request with the new token.
 */
package o

import com.apollographql.apollo.ApolloClient
import kotlin.Pair
import kotlin.collections.ArrayDeque
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The client's auth interceptors against a local server: entitlement token headers and token expiry. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

  private val context = RuntimeEnvironment.getApplication()
  private val store = PreferenceStore(context)
  private val requests = mutableListOf<Request>()
  private val replies = ArrayDeque<Pair<Int, String>>()
  private val headers = ArrayDeque<Pair<String, String>?>()

  /**
   * Each call takes the next queued reply, and removeFirst throws on an empty queue, so each test
   * must queue exactly the replies its calls use.
   */
  private val server = Interceptor { chain ->
    requests += chain.request()
    val (code, body) = replies.removeFirst()
    val builder = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
        .body(ResponseBody.create(MediaType.parse("application/json"), body))
    // Headers are optional: an empty header queue just adds no extra header.
    headers.removeFirstOrNull()?.let { builder.header(it.first, it.second) }
    builder.build()
  }

  private fun start(): SessionManager {
    val manager = SessionManager()
    manager.initialize(context, "key", true, "http://localhost/graphql")
    // The interceptor is appended after the manager's own interceptors, so it sees their headers;
    // it never proceeds, so it ends every call. Apollo is rebuilt to share this client.
    manager.okHttpClient = manager.okHttpClient.newBuilder().addInterceptor(server).build()
    manager.apolloClient = ApolloClient.builder().serverUrl("http://localhost/graphql").okHttpClient(manager.okHttpClient).build()
    return manager
  }

  private fun call(manager: SessionManager) =
      manager.okHttpClient.newCall(Request.Builder().url("http://localhost/graphql").build()).execute()

  @After
  fun reset() {
    // entitlementToken is static, so it is cleared after each test to keep the tests independent.
    SessionManager.entitlementToken = null
  }

  @Test
  fun entitlementTokenIsLoadedSentSavedAndInvalidated() {
    store.put("entitlement_token", "old")
    val manager = start()
    // The stored token is loaded asynchronously; this waits up to about two seconds, 200 times 10
    // ms, for it to appear.
    repeat(200) { if (SessionManager.entitlementToken == null) Thread.sleep(10) }
    replies += 200 to "{}"; headers += "entitlementtoken" to "new"
    call(manager).close()
    assertEquals("old", requests[0].header("entitlementtoken"))
    assertEquals("new", SessionManager.entitlementToken)
    assertEquals("new", store.getString("entitlement_token", null))

    // The invalidate header clears both the static token and the stored copy.
    replies += 200 to "{}"; headers += "invalidateentitlementtoken" to "true"
    call(manager).close()
    assertNull(SessionManager.entitlementToken)
    assertNull(store.getString("entitlement_token", null))
  }

  @Test
  fun expiredTokenIsRefreshedAndTheRequestRepeated() {
    store.put("access_token", "stale")
    store.put("refresh_token", "r1")
    val manager = start()
    // The GraphQL error's status decides over the HTTP status.
    replies += 401 to """{"errors":[{"path":["me"],"error":{},"status":500}]}"""
    // Only one request is made, so the HTTP 401 on its own did not start a refresh.
    assertEquals(401, call(manager).code())
    assertEquals(1, requests.size)

    // The three replies serve, in order, the failing call, the refresh mutation and the repeated
    // call.
    replies += 200 to """{"errors":[{"path":["me"],"error":{},"status":401}]}"""
    replies += 200 to """{"data":{"refreshToken":{"__typename":"Token","accessToken":"fresh"}}}"""
    replies += 200 to """{"data":{}}"""
    assertEquals("""{"data":{}}""", call(manager).body()!!.string())
    // requests[1] is the original call with the stale token, requests[2] is the refresh, and
    // requests[3] is the repeat with the new token.
    assertEquals("stale", requests[1].header("authorization"))
    assertEquals("fresh", requests[3].header("authorization"))
    assertEquals("fresh", store.getString("access_token", null))
  }
}
