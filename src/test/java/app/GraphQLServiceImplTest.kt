/*
 * Runs GraphQL queries through GraphQLServiceImpl against canned HTTP replies and checks how a
 * response's errors array turns into a failure. The failure is either the GraphQLError itself or
 * whatever the optional error mapper makes of it.
 */
package app

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.garmeza.infra.graphql.models.GraphQLError
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Queries run through the service; a response's GraphQL error fails the call with the server's details. */
@RunWith(RobolectricTestRunner::class)
class GraphQLServiceImplTest {

  private fun service(body: String, handler: Mapper<Throwable, Throwable>?): GraphQLServiceImpl<Throwable> {
    // The interceptor never calls chain.proceed, so no request leaves the test and every call gets
    // a 200 with the given JSON body.
    val http = OkHttpClient.Builder().addInterceptor { chain ->
      Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
    }.build()
    val apollo = ApolloClient.builder().serverUrl("https://x.test/graphql").okHttpClient(http).build()
    val client = object : Mapper<Operation<*, *, *>, ApolloClient> {
      override fun invoke(operation: Operation<*, *, *>) = apollo
    }
    return GraphQLServiceImpl(client, client, handler)
  }

  @Test
  fun aCleanResponsePassesAndAnErrorFailsWithItsDetails() {
    val data = service("""{"data":{"match":null}}""", null)
        .query(DynamicTeamShareChatCardQuery("cricket", 42)).blockingFirst().data
    assertNull(data!!.match)

    val body = """{"data":null,"errors":[{"message":"plain","status":401,
        "error":{"MsgCode":"E7","MsgText":"Try later","MsgActionTitle":"OK","code":"","message":""}}]}"""
    val handled = object : Mapper<Throwable, Throwable> {
      override fun invoke(error: Throwable) = IllegalStateException(error)
    }
    // With a mapper, the stream fails with whatever the mapper returns, so the GraphQLError turns
    // up as the cause of the IllegalStateException.
    val failure = service(body, handled).query(DynamicTeamShareChatCardQuery("cricket", 42))
        .blockingIterable().runCatching { first() }.exceptionOrNull()!!
    val error = failure.cause as GraphQLError
    assertEquals("DynamicTeamShareChatCard", error.operationName)
    // The nested error's status, MsgCode, MsgActionTitle and MsgText fill statusCode, errorCode,
    // actionTitle and errorMessage, so MsgText wins over the top-level message.
    assertEquals(401, error.statusCode)
    assertEquals("E7", error.errorCode)
    assertEquals("OK", error.actionTitle)
    assertEquals("Try later", error.errorMessage)

    val plain = service("""{"data":null,"errors":[{"message":"plain"}]}""", null)
        .query(DynamicTeamShareChatCardQuery("cricket", 42)).blockingIterable().runCatching { first() }
        .exceptionOrNull() as GraphQLError
    // Without the nested object or a status, statusCode falls back to 0 and errorMessage to the
    // top-level message, and with no mapper the GraphQLError itself is thrown.
    assertEquals(0, plain.statusCode)
    assertEquals("plain", plain.errorMessage)
  }
}
