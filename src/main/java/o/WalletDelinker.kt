/*
 * Unlinks the ALRALIN wallet with one mutation, reporting progress to the caller's listener and
 * logging analytics at each stage. unlinkWallet builds the request from the encoded request and
 * checksum, adds a policy and dispatcher, and gives the subscription to a holder so dispose can
 * end it. The companion callbacks send Loading at start, then either Complete with the server
 * message or Error, each after logging a status event.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation

class WalletDelinker(
        val base64Request: String,
        private val checksum: String) : WalletUnlinker {

    private val reader = SubscriptionHolder()
    /**
     * Decoded from base64Request only when the first analytics event reads it, not at
     * construction.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        reader.execute(dataContext.unlinkWallet(
                base64Request,
                checksum,
                Wallet.ALRALIN
        ).withPolicy(PolicyProvider.policy())
                .withDispatcher(DispatcherProvider.dispatcher())
                .withListener { onUnlinkStart(unlinkWalletListener, this) }
                .subscribe(
                        { wallet -> onUnlinkSuccess(this, unlinkWalletListener, wallet) },
                        { e -> onUnlinkError(this, unlinkWalletListener, e) }
                ))
    }

    override fun dispose() {
        // Disposes the holder that was given the unlink subscription.
        reader.dispose()
    }

    private companion object {
        fun onUnlinkStart(
                listener: ResponseListener<UnlinkResult>,
                owner: WalletDelinker) {
            listener.onEvent(Response.Loading)
            AnalyticsTracker.instance.logEvent(owner.authModel,
                    "WalletDelinkStart",
                    Wallet.ALRALIN.name)
        }

        fun onUnlinkSuccess(
                owner: WalletDelinker,
                listener: ResponseListener<UnlinkResult>,
                wallet: UnlinkWalletMutation.UnlinkWallet
        ) {
            AnalyticsTracker.instance.logEvent(owner.authModel,
                    "WalletDelinkStatus",
                    Wallet.ALRALIN.name,
                    mapOf("Success" to true))
            // Only the mutation's message is passed on to the caller.
            listener.onEvent(Response.Complete(UnlinkResult(wallet.message)))
        }

        fun onUnlinkError(
                owner: WalletDelinker,
                listener: ResponseListener<UnlinkResult>,
                e: Throwable) {
            // Failure logs the same event name as success and differs only by Success set to
            // false.
            AnalyticsTracker.instance.logEvent(owner.authModel,
                    "WalletDelinkStatus",
                    Wallet.ALRALIN.name,
                    mapOf("Success" to false))
            listener.onEvent(Response.Error(e))
        }
    }
}
