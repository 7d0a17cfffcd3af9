/*
 * Adapts Apollo GraphQL results from payment and wallet mutations into shared result types.
 * handleErrors first replaces a failed stream with an ErrorResult, taking the code and message
 * from the HTTP error body when it can. It then checks each delivered response for GraphQL errors
 * and passes the response on only when it has none. The toPaymentResult extensions copy one fixed
 * field mapping from each mutation's PaymentResult. toWalletDetails builds WalletDetails from an
 * OTP/KYC validation result, moving its meta map into a typed object through a Gson round trip.
 */
package o

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletMetaMapDetails
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.json.JSONObject

// Turns transport failures and GraphQL errors into ErrorResult errors on the stream.
fun <T> Observable<Response<T>>.handleErrors(): Observable<Response<T>> {
  // onErrorResumeNext sits before switchMap, so transport failures become ErrorResult errors and
  // never reach switchMap. switchMap then swaps each response for what mapResponseErrors returns:
  // the response itself, or an error.
  return onErrorResumeNext(Function { error: Throwable -> mapError<T>(error) })
    .switchMap { response -> mapResponseErrors(response)!! }
}

private fun <T> mapError(error: Throwable): Observable<Response<T>> {
  // Every network failure gets the fixed code FE001, whatever its underlying cause.
  if (error is ApolloNetworkException) {
    return errorResultObservable("FE001", "No network connection")
  } else if (error is ApolloHttpException) {
    val body = error.rawResponse()?.body()?.string()
    try {
      // The expected body shape is {"errors":[{"error":{"code":...,"message":...}}]}. If that path
      // is absent, the result is the unknown error. If code or message is missing, getString
      // throws, and the catch below turns that into the unknown error.
      if (body != null) {
        return getErrorObjectFromErrorResponse(body)
            ?.let { errorObject ->
              val errorCode = errorObject.getString("code")
              val errorMessage = errorObject.getString("message")
              errorResultObservable<T>(errorCode, errorMessage)
            } ?: unknownErrorResultObservable<T>()
      }
    } catch (e: Exception) {
      // This also catches bodies that are not valid JSON, which getErrorObjectFromErrorResponse
      // rejects when it constructs the JSONObject.
      return unknownErrorResultObservable()
    }
  }

  // Reached for any other Throwable type, and for HTTP errors whose body is null.
  return unknownErrorResultObservable()
}

// Errors reported with HTTP 200 carry their code and message in the first error's custom attributes.
private fun <T> mapResponseErrors(response: Response<T>): Observable<Response<T>>? {
  if (response.hasErrors()) {
    try {
      val errorCustomAttributes =
        response.errors?.firstOrNull()?.customAttributes ?: return null
      // For example, custom attributes {"error":{"code":"E12","message":"Bad OTP"}} give
      // ErrorResult("E12", "Bad OTP"). A missing or non-string code or message falls to the
      // unknown error instead.
      val errorDetails = errorCustomAttributes["error"] as? Map<*, *>
      val errorCode = errorDetails?.get("code") as? String
      val errorMessage = errorDetails?.get("message") as? String
      return if (errorCode != null && errorMessage != null) {
        Observable.error(ErrorResult(errorCode, errorMessage))
      } else {
        unknownErrorResultObservable()
      }
    } catch (e: Exception) {
      return unknownErrorResultObservable()
    }
  }
  // Only responses without errors are emitted unchanged.
  return Observable.just(response)
}

private fun <T> errorResultObservable(code: String, message: String): Observable<Response<T>> {
  return Observable.error(ErrorResult(code, message))
}

private fun <T> unknownErrorResultObservable(): Observable<Response<T>> {
  return Observable.error(ErrorResult.unknown())
}

private fun getErrorObjectFromErrorResponse(jsonString: String): JSONObject? {
  // The opt* lookups return null for a missing key or a wrong type instead of throwing, so only
  // the JSONObject constructor can throw here.
  return JSONObject(jsonString).optJSONArray("errors")
      ?.optJSONObject(0)
      ?.optJSONObject("error")
}

/**
 * statusMessage and subStatusName both take subStatusName, and statusCode takes subStatus. The
 * five converters below use the identical mapping.
 */
fun WalletAutoDebitMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun VerifyAndUpdateTxnMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun AmazonpayOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun BnplPayWithOtpMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun BnplAutoDebitPayMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun WalletCreateOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
  return PaymentResult(
      status = status,
      statusMessage = subStatusName,
      orderId = orderId,
      amount = amount,
      transactionId = transactionId,
      statusCode = subStatus,
      subStatusName = subStatusName,
      paymentMode = paymentMode,
      currency = currency
  )
}

fun WalletValidateOtpWithKycMutation.Data.toWalletDetails(): WalletDetails {
  // Both hard casts throw when the partner meta is absent, not a AlraLin wallet meta, or has no
  // "map" entry; nothing here catches that.
  val mapMeta =
    (walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.meta as LinkedHashMap<String, Any>)["map"] as LinkedHashMap<String, Any>
  // The map is serialized to JSON and parsed again into WalletMetaMapDetails, so its keys must
  // match that class's JSON field names. Gson skips keys that match no field.
  val gson = Gson()
  // isLinked falls back to false when null, and transactionPossible is always true. The credit and
  // debit limits come from the same wallet meta that supplied the map.
  return WalletDetails(
      wallet = Wallet.ALRALIN,
      isLinked = walletValidateOtpWithKyc.isLinked ?: false,
      balance = walletValidateOtpWithKyc.balance,
      displayMessage = walletValidateOtpWithKyc.displayMessage,
      transactionPossible = true,
      creditLimit = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.creditLimitAvailable,
      debitLimit = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.debitLimitAvailable,
      walletMetaMapDetails = gson.fromJson(Gson().toJson(mapMeta, LinkedHashMap::class.java), WalletMetaMapDetails::class.java)
  )
}
