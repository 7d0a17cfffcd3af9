/*
 * Holds one Apollo GraphQL client for payments. init builds it with an OkHttp interceptor that
 * adds the token as the Authorization header. fetchOrders and fetchPasses queue their queries on
 * that client and throw IllegalStateException if init has not run.
 */
package shared

import android.content.Context
import com.alneren.payment.GetOrdersQuery
import com.alneren.payment.GetPaymentPassesQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import o.PassesRequest
import okhttp3.OkHttpClient

/**
 * The payments GraphQL client: init sets the server and the user's token, and each pass query is
 * sent to that server with the token, when there is one, as its Authorization header.
 */
object RestServices : o.RestService {
    private var client: ApolloClient? = null

    /**
     * The token is captured when the client is built, so switching users takes another init call.
     * isDev and context are not read here.
     */
    fun init(context: Context, token: String, isDev: Boolean, graphqlUrl: String) {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // An empty token sends the request unchanged, without an Authorization header.
            chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("Authorization", token).build())
        }.build()
        client = ApolloClient.builder().serverUrl(graphqlUrl).okHttpClient(http).build()
    }

    fun fetchOrders(page: Int, callback: ApolloCall.Callback<GetOrdersQuery.Data>) {
        // enqueue is asynchronous, and the result reaches callback through Apollo's own threads.
        val apollo = client ?: throw IllegalStateException("RestServices.init was not called")
        apollo.query(GetOrdersQuery(page)).enqueue(callback)
    }

    override fun fetchPasses(request: PassesRequest, callback: ApolloCall.Callback<GetPaymentPassesQuery.Data>) {
        val apollo = client ?: throw IllegalStateException("RestServices.init was not called")
        apollo.query(GetPaymentPassesQuery(request.entityId, request.entityType, request.source, request.passTypes))
            .enqueue(callback)
    }
}
