/*
 * Wraps one Amazon Pay wallet session. The constructor builds the link, payment and delink flows
 * from the same encoded request and checksum, and the getters hand out those shared instances.
 * Activity results are routed back to the link or payment flow by request code. Wallet details are
 * requested on the io scheduler and observed on the main thread, and loading, complete and error
 * events go to a listener. Those subscriptions are collected in a DisposableBag so that dispose
 * can cancel them along with the three flows.
 */
package common;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import java.util.ArrayList;

public final class AmazonPayWallet implements WalletProvider, WalletLifecycle {
    /**
     * Holds every subscription started by fetchWalletDetails. In the shown code it is released
     * only in dispose.
     */
    private final DisposableBag reader;
    private final WalletLinkFlow childLayout;
    private final WalletPaymentFlow cancelEvent;
    private final WalletDelinkFlow insetOffset;
    private WalletBalanceFlow keyline;
    private WalletTopUpFlow prepareState;
    private WalletOtpFlow topSortedChildren;
    private WalletRefundFlow childRect;

    /**
     * itemIds and totalAmount reach only the payment flow, while base64Request and checksum are
     * shared by all three flows.
     */
    public AmazonPayWallet(String base64Request, String checksum, ArrayList<String> itemIds, Double totalAmount) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        this.reader = new DisposableBag();
        this.childLayout = new AmazonPayLinkFlow(base64Request, checksum);
        this.cancelEvent = new AmazonPayPaymentFlow(base64Request, checksum, itemIds, totalAmount);
        this.insetOffset = new AmazonPayDelinkFlow(base64Request, checksum);
    }

    @Override
    public WalletLinkFlow getLinkFlow() {
        return childLayout;
    }

    @Override
    public WalletPaymentFlow getPaymentFlow() {
        return cancelEvent;
    }

    @Override
    public WalletDelinkFlow getDelinkFlow() {
        return insetOffset;
    }

    @Override
    public WalletBalanceFlow getBalanceFlow() {
        return keyline;
    }

    @Override
    public WalletTopUpFlow getTopUpFlow() {
        return prepareState;
    }

    @Override
    public WalletOtpFlow getOtpFlow() {
        return topSortedChildren;
    }

    @Override
    public WalletRefundFlow getRefundFlow() {
        return childRect;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Request code 1 belongs to the link flow and 2 to the payment flow, and any other code is
        // ignored. The casts rely on the getters still returning the concrete Amazon Pay flows
        // built in the constructor.
        if (requestCode == 1) {
            ((AmazonPayLinkFlow) getLinkFlow()).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 2) {
            ((AmazonPayPaymentFlow) getPaymentFlow()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void dispose() {
        // Releases the three flows and then the bag, which cancels any detail requests still
        // pending.
        getLinkFlow().dispose();
        getPaymentFlow().dispose();
        getDelinkFlow().dispose();
        reader.dispose();
    }

    @Override
    public void fetchWalletDetails(String base64Request, String checksum, ResponseListener<WalletDetails> listener) {
        // The subscription is added to the bag so dispose can cancel it. doOnSubscribe sends
        // Loading before any result, and the result or failure then arrives on the main thread as
        // a Complete or Error event.
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // 56 leaves the last three optional arguments at their defaults
        reader.add(WalletApi.requestWalletDetails(WalletApi.INSTANCE,
                        base64Request, checksum, Wallet.AMAZONPAY, null, null, null, 56)
                .subscribeOn(WorkSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnSubscribe(new LoadingOnSubscribe(listener))
                .subscribe(response -> emitComplete(listener, response),
                        throwable -> emitError(listener, throwable)));
    }

    /**
     * Public way for other code to send a Loading event to a listener.
     */
    public static void publishLoading(ResponseListener listener) {
        emitLoading(listener);
    }

    private static final void emitLoading(ResponseListener $listener) {
        Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * Wraps the failure in Response.Error so the listener sees failures through the same onEvent
     * call as results.
     */
    private static final void emitError(ResponseListener $listener, Throwable th) {
        Intrinsics.checkNotNullParameter($listener, "$listener");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        $listener.onEvent(new Response.Error(th));
    }

    private static final void emitComplete(ResponseListener $listener, WalletDetails response) {
        Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.onEvent(new Response.Complete<>(response));
    }
}
