/*
 * Stand-in for the payment kit's GraphQL payment server, which can't be had here. Installed as an
 * OkHttp interceptor on the client that the kit's GraphQL service is handed, it answers every
 * operation locally and never over the network: each one is declined with a GraphQL error in the
 * server's error shape ({"error": {"code", "message"}}), so no payment is ever made. Only a
 * test's own call (answerForTest) can make it give another answer.
 */
package com.alralin.stub

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject

object PaymentServerStandIn : Interceptor {

    const val DECLINED_CODE = "FE004"
    const val DECLINED_MESSAGE = "Transaction failed"

    private val testAnswers = mutableMapOf<String, String>()

    /** For tests only: the next requests of this operation get this response JSON. */
    @Synchronized
    fun answerForTest(operationName: String, responseJson: String) {
        testAnswers[operationName] = responseJson
    }

    @Synchronized
    fun clearTestAnswers() = testAnswers.clear()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = Buffer().also { request.body()?.writeTo(it) }.readUtf8()
        val operationName = if (body.isBlank()) "" else JSONObject(body).optString("operationName")
        val json = synchronized(this) { testAnswers[operationName] } ?: declined()
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(ResponseBody.create(MediaType.parse("application/json"), json))
            .build()
    }

    private fun declined(): String = JSONObject()
        .put("data", JSONObject.NULL)
        .put("errors", org.json.JSONArray().put(JSONObject()
            .put("message", DECLINED_MESSAGE)
            .put("error", JSONObject().put("code", DECLINED_CODE).put("message", DECLINED_MESSAGE))))
        .toString()
}
