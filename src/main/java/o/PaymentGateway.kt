/*
 * Every override with a body finds one record with findRecord inside the block given to
 * HostDispatcher.post, and maps that record to a reply. The lookup uses the instrument, the action
 * and often a key. Listener methods call onEvent with a value ResponseFactory builds, such as
 * success, errorResponse or failure. Activity-style methods hand requestCode, RESULT_OK or
 * RESULT_CANCELED and an intent value to ReadyHolder.current(); the ?. operator drops the reply
 * when that returns null. In most methods, an error payload with an error() gives the error reply,
 * a non-error payload gives success, and anything else gives failure.
 */
package o

import android.app.Activity
import android.content.Context
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.react.D11PaymentManager
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import unnamed.Instrument
import unnamed.InstrumentAction

// Answers every payment call from records read out of a local file instead of a real payment SDK.
class PaymentGateway : PaymentApi {

    /**
     * Built once per gateway and never reassigned. findRecord hands this same value to
     * ResponseFactory.readRecords on every lookup, including the lookups CardPayCallback and
     * UpiPayCallback make through their host.
     */
    private val records = ResponseFactory.load()

    override fun fetchWallet(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<WalletDetails>
    ) {
        HostDispatcher.post {
            // Keyed by wallet.name without regard to case, so a wallet named "X" matches a record
            // keyed "x". A record keyed for another wallet never matches.
            val record = findRecord(Instrument.WALLET, InstrumentAction.FETCH, wallet.name)
            if (record != null) {
                // Unlike the other listener methods, there is no isError check here, so an error
                // payload is passed to walletDetails like any other.
                listener.onEvent(ResponseFactory.walletDetails(wallet, record.payload()))
            } else {
                // If there is no WALLET FETCH record for this wallet name, the reply is the
                // generic failure.
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    /**
     * Replies through ReadyHolder.current() instead of a listener and passes requestCode through
     * unchanged. If current() returns null, the ?. operator drops the reply and nothing is
     * delivered.
     */
    override fun linkWallet(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet
    ) {
        HostDispatcher.post {
            // The lookup and the reply sit inside try. Any Exception thrown while finding the
            // record or building the intents becomes a cancelled failureIntent. No other method in
            // this class has such a guard.
            try {
                val record = findRecord(Instrument.WALLET, InstrumentAction.LINK, wallet.name)
                if (record != null) {
                    if (ResponseFactory.isError(record.payload())) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(
                                record.payload().error()?.let { ErrorResult(it.code(), it.message()) }
                            )
                        )
                    } else {
                        // Success carries the value walletLinked builds from the wallet and the
                        // payload, not the plain true that the pay methods send.
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_OK,
                            ResponseFactory.successIntent(
                                ResponseFactory.walletLinked(wallet, record.payload())
                            )
                        )
                    }
                } else {
                    // If there is no WALLET LINK record for this wallet name, the reply is the
                    // same cancelled failureIntent that the catch block sends.
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_CANCELED,
                        ResponseFactory.failureIntent(null, 1)
                    )
                }
            } catch (t: Exception) {
                // This catches Exception, not Throwable, so errors such as OutOfMemoryError still
                // propagate out of the posted block.
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }

        }
    }

    override fun unlinkWallet(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<UnlinkResult>
    ) {
        HostDispatcher.post {
            // Reads the WALLET FETCH record that fetchWallet also uses. For a given wallet name,
            // that one record decides the unlink reply as well.
            val record = findRecord(Instrument.WALLET, InstrumentAction.FETCH, wallet.name)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // Success carries a fixed UnlinkResult message; nothing from the payload is
                    // passed on.
                    listener.onEvent(ResponseFactory.success(UnlinkResult("unlink successful")))
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        // The record's error code and message are copied into a fresh ErrorResult.
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        // Without an error() there is no code or message to report, so the reply
                        // is the same generic failure a missing record gets. The listener cannot
                        // tell the two cases apart.
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun payWalletWithOffer(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
        offerTag: String
    ) {
        HostDispatcher.post {
            // Also keyed on WALLET FETCH and wallet.name. So for a given wallet, unlinkWallet,
            // payWallet and this method all reach the same outcome from one record.
            val record = findRecord(Instrument.WALLET, InstrumentAction.FETCH, wallet.name)
            if (record != null) {
                // An error payload with an error() gives a cancelled errorIntent. An error payload
                // without one gives a cancelled failureIntent. A non-error payload gives RESULT_OK
                // with successIntent(true).
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    // On success, only the result code and a true flag reach the caller; no
                    // payload data is sent.
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                // A missing record for this wallet name ends the same way as an error payload
                // without error().
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    /**
     * Uses the same record and branch logic as payWalletWithOffer. The difference is that the
     * reply goes to listner as a ResponseFactory value, not to ReadyHolder.current().
     */
    override fun payWallet(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
        amount: Double,
        offerTag: String,
        listner: ResponseListener<PaymentResult?>
    ) {
        HostDispatcher.post {
            val record = findRecord(Instrument.WALLET, InstrumentAction.FETCH, wallet.name)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // Success is a PaymentResult with all nine fields null, so callers get no
                    // transaction details from the record.
                    listner.onEvent(
                        ResponseFactory.success(
                            PaymentResult(null, null, null, null, null, null, null, null, null)
                        )
                    )
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        // An error() becomes an error response that carries its code and message.
                        listner.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listner.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listner.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun saveAndPayCard(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType
    ) {
        HostDispatcher.post {
            // No key is given, so the first CARD SAVE_AND_PAY record decides every call, whatever
            // card or consent is passed in.
            val record = findRecord(Instrument.CARD, InstrumentAction.SAVE_AND_PAY, null)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        // The error code and message reach the caller only through errorIntent
                        // with RESULT_CANCELED; the success path never carries them.
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                // Even with no CARD SAVE_AND_PAY record at all, the caller still gets a reply, a
                // cancelled failureIntent, as long as ReadyHolder.current() is not null.
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun payCard(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ) {
        HostDispatcher.post {
            // Keyed by cardToken, case ignored. CardPayCallback looks up the same instrument and
            // action with no key. With CARD PAY records keyed "t1" then "t2", payCard with token
            // "T2" gets the second record, while the callback gets the first.
            val record = findRecord(Instrument.CARD, InstrumentAction.PAY, cardToken)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    // Success sends RESULT_OK and successIntent(true), the same reply
                    // CardPayCallback sends on success.
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun fetchSavedCards(
        base64: String,
        checkSum: String,
        listener: ResponseListener<List<SavedCardModel?>?>
    ) {
        HostDispatcher.post {
            // A null key takes the first CARD FETCH record, whatever its key.
            val record = findRecord(Instrument.CARD, InstrumentAction.FETCH, null)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    listener.onEvent(
                        ResponseFactory.savedCards(
                            record.payload().data() as? List<SavedCardModel>
                        )
                    )
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun deleteCard(
        base64: String,
        checkSum: String,
        token: String,
        listener: ResponseListener<Boolean?>
    ) {
        HostDispatcher.post {
            // Keyed by the token, case ignored. A token with no CARD DELETE record gets the
            // failure reply, not a false value.
            val record = findRecord(Instrument.CARD, InstrumentAction.DELETE, token)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // The cast is applied to the payload itself, not to data(). When the payload
                    // is not a Deleted, as? passes null to deleted.
                    listener.onEvent(ResponseFactory.deleted(record.payload() as? Deleted))
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun fetchBinInfo(
        base64: String,
        checkSum: String,
        cardNumber: String,
        paymentFlow: BinDetailsPaymentFlow,
        listener: ResponseListener<BinInfo?>
    ) {
        HostDispatcher.post {
            // No key is given, so the first CARD FETCH_BIN_INFO record answers every call.
            val record = findRecord(Instrument.CARD, InstrumentAction.FETCH_BIN_INFO)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // This is a hard cast. The record's data must be a BinPayload; otherwise as
                    // throws ClassCastException before onEvent, and the listener gets no reply.
                    listener.onEvent(
                        ResponseFactory.binInfo(
                            record.payload().data() as BinPayload
                        )
                    )
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    /**
     * The parameter order differs from the other activity-style methods in this class: requestCode
     * comes last, after bankCode.
     */
    override fun payNetBanking(
        activity: Activity,
        base64: String,
        checkSum: String,
        bankCode: String,
        requestCode: Int
    ) {
        HostDispatcher.post {
            // No key is given, so the first NET_BANKING PAY record sets the outcome for every bank
            // code.
            val record = findRecord(Instrument.NET_BANKING, InstrumentAction.PAY)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun payPhonePe(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        offerTag: String
    ) {
        HostDispatcher.post {
            // The key is fixed to the name of DepositChannel.PHONEPE, not taken from the
            // arguments. The record must carry that name, in any letter case.
            val record = findRecord(Instrument.UPI, InstrumentAction.PAY, DepositChannel.PHONEPE.name)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun payGooglePay(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        offerTag: String
    ) {
        HostDispatcher.post {
            // Works like payPhonePe, except the key is the name of DepositChannel.GOOGLEPAY. A
            // record keyed for one of these channels never answers the other.
            val record = findRecord(Instrument.UPI, InstrumentAction.PAY, DepositChannel.GOOGLEPAY.name)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun payUpiApp(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        upiAppName: String
    ) {
        HostDispatcher.post {
            // Keyed by upiAppName. A name with no matching UPI PAY record yields a cancelled
            // failureIntent, even if records with other keys exist.
            val record = findRecord(Instrument.UPI, InstrumentAction.PAY, upiAppName)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun checkUpiAvailability(
        upi: UPI,
        baseRequest: String?,
        checkSum: String?,
        listener: ResponseListener<UpiAvailability?>
    ) {
        HostDispatcher.post {
            // The UPI value is first mapped to a channel. The ?.name below turns a null channel
            // into a null key.
            val local = D11PaymentManager.toDepositChannel(upi)
            // With a null key, findRecord returns the first UPI CHECK_SHOULD_SHOW_SDK record of
            // any key. So an unmapped UPI value still gets that record's answer.
            val record = findRecord(Instrument.UPI, InstrumentAction.CHECK_SHOULD_SHOW_SDK, local?.name)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // This is a hard cast. data() must be a D11PaymentManager.UPIApp, or as throws
                    // before the listener hears anything.
                    listener.onEvent(
                        ResponseFactory.upiAvailability(record.payload().data() as D11PaymentManager.UPIApp)
                    )
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        // An error payload without error() falls back to the generic failure, just
                        // like a missing record.
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun fetchUpiApps(
        context: Context,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<UpiAppsResponse?>
    ) {
        HostDispatcher.post {
            // A null key means the first UPI FETCH record answers. Keyed UPI FETCH records after
            // it are never reached by this method.
            val record = findRecord(Instrument.UPI, InstrumentAction.FETCH, null)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // The as cast requires data() to be an UpiPayload. Any other type throws, and
                    // responseListener receives nothing.
                    responseListener.onEvent(ResponseFactory.upiApps(record.payload().data() as UpiPayload))
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        responseListener.onEvent(
                            ResponseFactory.errorResponse(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        responseListener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                responseListener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun payUpiVpa(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        vpa: String
    ) {
        HostDispatcher.post {
            // The VPA is the key, with case ignored, so a record keyed "abc" answers both "abc"
            // and "ABC". UPI PAY records are shared with payUpiApp, so that record also answers an
            // app named "abc".
            val record = findRecord(Instrument.UPI, InstrumentAction.PAY, vpa)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.failureIntent(null, 1)
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        ResponseFactory.successIntent(true)
                    )
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    ResponseFactory.failureIntent(null, 1)
                )
            }
        }
    }

    override fun linkPayLater(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        payLaterVendor: PayLaterEnum
    ) {
        HostDispatcher.post {
            // Keyed by the vendor's enum name, case ignored.
            val record = findRecord(Instrument.PAY_LATER, InstrumentAction.LINK, payLaterVendor.name)
            if (record != null) {
                // Only the error() branch attaches data. Every other reply here passes null
                // instead of a success or failure intent, so the receiver sees only the result
                // code.
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                        )
                    } else {
                        ReadyHolder.current()?.invoke(
                            requestCode,
                            Activity.RESULT_CANCELED,
                            null
                        )
                    }
                } else {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_OK,
                        null
                    )
                }
            } else {
                // If there is no PAY_LATER LINK record for this vendor name, the reply is
                // cancelled, again with null data.
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    null
                )
            }
        }
    }

    override fun fetchPayLaterAvailability(
        base64: String,
        checkSum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails?>,
        payLaterVendor: PayLaterEnum?
    ) {
        HostDispatcher.post {
            // A null vendor gives a null key, which matches the first PAY_LATER FETCH record of
            // any vendor.
            val record = findRecord(Instrument.PAY_LATER, InstrumentAction.FETCH, payLaterVendor?.name)
            if (record != null) {
                if (!ResponseFactory.isError(record.payload())) {
                    // This is a hard cast to WalletResponse. Any other data type throws here,
                    // before any reply is sent.
                    val data = record.payload().data() as WalletResponse
                    // Missing flags count as false. For example, isEligible null and isLinked true
                    // give PayLaterAvailbilityDetails(false, true).
                    val eligible = data.isEligible ?: false
                    val linked = data.isLinked ?: false
                    listener.onEvent(
                        ResponseFactory.success(
                            PayLaterAvailbilityDetails(eligible, linked)
                        )
                    )
                } else {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun payLater(
        base64: String,
        checkSum: String,
        listener: ResponseListener<PaymentResult?>
    ) {
        HostDispatcher.post {
            // No key is given, so the first PAY_LATER PAY record sets the result for every call.
            val record = findRecord(Instrument.PAY_LATER, InstrumentAction.PAY)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                } else {
                    // Success is the same all-null PaymentResult that payWallet sends.
                    listener.onEvent(
                        ResponseFactory.success(
                            PaymentResult(null, null, null, null, null, null, null, null, null)
                        )
                    )
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun unlinkPayLater(
        base64: String,
        checkSum: String,
        listener: ResponseListener<Boolean?>,
        payLaterVendor: PayLaterEnum
    ) {
        HostDispatcher.post {
            // No key is given, so the first PAY_LATER UNLINK record answers for every vendor
            // value.
            val record = findRecord(Instrument.PAY_LATER, InstrumentAction.UNLINK)
            if (record != null) {
                if (ResponseFactory.isError(record.payload())) {
                    val err = record.payload().error()
                    if (err != null) {
                        listener.onEvent(ResponseFactory.errorResponse(ErrorResult(err.code(), err.message())))
                    } else {
                        listener.onEvent(ResponseFactory.failure(null, 1))
                    }
                } else {
                    // Success is the plain Boolean true; the payload's data is not read.
                    listener.onEvent(ResponseFactory.success(true))
                }
            } else {
                listener.onEvent(ResponseFactory.failure(null, 1))
            }
        }
    }

    override fun unlinkWalletInfo(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        walletInfo: DreamXWalletInfo
    ) {
    }

    // First record for the instrument and action whose key equals wireKey, ignoring case; a null wireKey matches any key.
    internal fun findRecord(
        instrument: Instrument,
        action: InstrumentAction,
        wireKey: String? = null
    ): PaymentRecord<*>? {
        // Records are scanned in the order readRecords yields them, and the first match wins.
        // Among duplicates that share instrument, action and key, only the earliest is ever
        // returned.
        for (record in ResponseFactory.readRecords(records)) {
            // For example, with records (UPI, PAY, "a") and (UPI, PAY, "b"), key "B" returns the
            // second, key null returns the first, and key "c" returns nothing.
            if (record.instrument == instrument && record.action == action
                && (wireKey == null || record.wireKey.equals(wireKey, ignoreCase = true))
            ) {
                return record
            }
        }
        // Every caller shown turns this null into its failure reply, or into null data in
        // linkPayLater.
        return null
    }
}
