/*
 * Each call decodes the base64 request into an AuthModel with asAuthModel and takes the merchant
 * and account keys from it. It passes the original request and its checksum along unchanged. The
 * Wallet enum is mapped by its name through the GraphQL Wallet type's safeValueOf. Every function
 * returns the interface's Observable without subscribing, so nothing is sent until the caller
 * subscribes. The request is decoded again in each call and inside customer. The only state the
 * functions share is the lazily built GraphQL interface.
 */
package payments

import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import o.GraphQlInterface
import o.GraphQlModule

/** The wallet OTP calls to the payment server, for the customer of the decoded request. */
object WalletApi {
  /**
   * Built by GraphQlModule.create on first use and reused for every later call.
   */
  private val graphQl: GraphQlInterface by lazy { GraphQlModule.create() }

  /** The request's customer; the OTP goes to [phone], the number that the user gave. */
  private fun customer(base64Request: String, phone: String?): Customer = base64Request.asAuthModel().customer.let {
    // Only the phone is replaced; id, email and meta come from the decoded request.
    Customer(it.id, Input.fromNullable(phone), Input.fromNullable(it.email), Input.fromNullable(it.meta))
  }

  fun sendOtp(
    base64Request: String, checksum: String, mobileNumber: String, deviceId: String, wallet: Wallet
  ): Observable<WalletSendOtpMutation.WalletOtpSend> {
    val authModel = base64Request.asAuthModel()
    // Here the customer carries the number the user typed, not the phone held in the request.
    val customer = customer(base64Request, mobileNumber)
    return graphQl.sendWalletOtp(authModel.merchantKey, authModel.accountKey, customer, base64Request,
      checksum, deviceId, com.alralin.graphql.type.Wallet.safeValueOf(wallet.name))
  }

  fun validateOtp(
    base64Request: String, checksum: String, otp: String, validateToken: String, deviceId: String,
    wallet: Wallet, amount: Double? = null, walletVersionCode: Int? = null
  ): Observable<WalletOtpValidateMutation.WalletOtpValidate> {
    val authModel = base64Request.asAuthModel()
    // Unlike sendOtp, the customer keeps the phone from the request.
    return graphQl.validateWalletOtp(authModel.merchantKey, authModel.accountKey,
      customer(base64Request, authModel.customer.phone), otp, validateToken, base64Request, checksum, deviceId,
      com.alralin.graphql.type.Wallet.safeValueOf(wallet.name), amount, walletVersionCode)
  }

  /** The OTP check that also sends the user's KYC details and the order amount. */
  fun validateOtp(
    base64Request: String, checksum: String, otp: String, validateToken: String, deviceId: String,
    wallet: Wallet, dreamXWalletInfo: DreamXWalletInfo, amount: Double
  ): Observable<WalletValidateOtpWithKycMutation.Data> {
    val authModel = base64Request.asAuthModel()
    val kyc = dreamXWalletInfo.kycInfo
    // Here deviceId and checksum come before base64Request, unlike in validateWalletOtp. Each
    // argument must sit at the interface's position for that name. Latitude and longitude are
    // wrapped as optional inputs, while name, date of birth and PAN are passed as required values.
    return graphQl.validateWalletOtpWithKyc(authModel.merchantKey, authModel.accountKey,
      customer(base64Request, authModel.customer.phone), otp, validateToken, deviceId, checksum, base64Request,
      com.alralin.graphql.type.Wallet.safeValueOf(wallet.name), amount,
      KYCInfo(Input.fromNullable(kyc.lat), Input.fromNullable(kyc.long), kyc.firstName, kyc.lastName, kyc.dob, kyc.panNumber))
  }

  fun fetchBalance(
    base64Request: String, checksum: String, wallet: Wallet
  ): Observable<FetchWalletBalanceQuery.WalletFetchBalance> {
    val authModel = base64Request.asAuthModel()
    // Only the customer id is sent here, not a Customer built with a phone.
    return graphQl.fetchWalletBalance(authModel.merchantKey, authModel.accountKey, authModel.customer.id,
      checksum, base64Request, com.alralin.graphql.type.Wallet.safeValueOf(wallet.name))
  }

  /** A credit or debit order on the wallet for the request's amount; [age] is the wallet's version code. */
  fun createOrder(
    base64Request: String, checksum: String, wallet: Wallet, deviceId: String, age: Int? = null,
    orderType: WalletOrderType
  ): Observable<WalletCreateOrderMutation.Data> {
    val authModel = base64Request.asAuthModel()
    // In this call accountKey comes before merchantKey. A null order number and a missing success
    // or failure URL are sent as empty strings. The order type is mapped by name with valueOf,
    // which throws IllegalArgumentException when OrderTypeEnum has no constant of that name.
    return graphQl.createWalletOrder(authModel.accountKey, authModel.merchantKey,
      customer(base64Request, authModel.customer.phone), base64Request, checksum,
      com.alralin.graphql.type.Wallet.safeValueOf(wallet.name), authModel.orderNumber ?: "", authModel.amount,
      authModel.postPaymentUrl?.success ?: "", authModel.postPaymentUrl?.failure ?: "", deviceId, age,
      OrderTypeEnum.valueOf(orderType.name))
  }
}
