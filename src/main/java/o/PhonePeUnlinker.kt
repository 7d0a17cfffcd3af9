/*
 * Unlinks a PhonePe wallet by sending an unlink request built from the base64 request and
 * checksum, reporting progress to a ResponseListener. unlink chains stages on the WalletApi call,
 * passing an UnlinkStartConsumer that holds the listener and this unlinker, and routes the outcome
 * to companion helpers. The chain is kept in disposables, which dispose() releases. Each helper
 * logs an event under authModel, then emits Loading, Complete or Error.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation

internal class PhonePeUnlinker constructor(val base64Request: String,
                                           private val checksum: String) : WalletUnlinker {

    private val disposables = `MetadataListReader$ByteBufferReader`()

    /**
     * Decoded once on first access, which happens inside a logging helper, so constructing the
     * unlinker does no decoding.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun unlink(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        // Holding the chain in disposables lets dispose() release it later.
        disposables.valueOf(WalletApi
                .unlinkWallet(base64Request, checksum, Wallet.PHONEPE)
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(BackStackRecord.valueOf())
                .Instrument(UnlinkStartConsumer(unlinkWalletListener, this))
                .`$values`({ onSuccess(unlinkWalletListener, it) },
                        { onError(unlinkWalletListener, it) }))
    }

    override fun dispose() = disposables.dispose()

    companion object {
        // Reports the loading state and logs the start of the unlink request.
        fun start(listener: ResponseListener<UnlinkResult>, insets: PhonePeUnlinker) = insets.run {
            sendStart(listener)
        }

        private fun PhonePeUnlinker.sendStart(unlinkWalletListener: ResponseListener<UnlinkResult>) {
            unlinkWalletListener.onEvent(Response.Loading)
            EventLogger.logEvent(authModel, "WalletDelinkStart", Wallet.PHONEPE.name)
        }


        // Both outcomes log WalletDelinkStatus, differing only in the Success flag, before
        // notifying the listener.
        private fun PhonePeUnlinker.onSuccess(unlinkWalletListener: ResponseListener<UnlinkResult>, wallet: UnlinkWalletMutation.UnlinkWallet) {
            EventLogger.logEvent(
                authModel,
                "WalletDelinkStatus",
                Wallet.PHONEPE.name,
                hashMapOf("Success" to true)
            )
            unlinkWalletListener.onEvent(Response.Complete(UnlinkResult(wallet.message)))
        }

        private fun PhonePeUnlinker.onError(unlinkWalletListener: ResponseListener<UnlinkResult>, it: Throwable) {
            EventLogger.logEvent(
                authModel,
                "WalletDelinkStatus",
                Wallet.PHONEPE.name,
                hashMapOf("Success" to false)
            )
            unlinkWalletListener.onEvent(Response.Error(it))
        }
    }
}
