/*
 * Runs the PhonePe wallet flow. The constructor builds the result, inset, status bar and children
 * handlers from the same request and checksum. fetchWalletDetails runs a wallet-details call on a
 * background scheduler, observes it through BackStackRecord.valueOf(), and reports loading,
 * completion or error to a ResponseListener. onActivityResult forwards request code 9002 to the
 * result handler, passing the status bar handler along. release frees the handlers and then
 * disposes the held subscription, so it belongs after any fetch that is still pending.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import java.util.ArrayList;

import o.BackStackRecord;
import o.MetadataListReader$ByteBufferReader;

public final class PhonePeWalletHandler implements WalletHandler, WalletDetailsHandler {
    private KeylineStateHandler keylineState;
    private final MetadataListReader$ByteBufferReader disposable;
    private final ResultHandler resultHandler;
    private final InsetHandler insetHelper;
    private final StatusBarHandler statusBar;
    private final ChildrenHandler children;
    private SortedChildrenHandler topSortedChildren;
    private ConstraintsHandler constraints;

    public PhonePeWalletHandler(String base64Request, String checksum, ArrayList<String> list, Double d) {
        Checks.checkParameterNotNull(base64Request, "base64Request");
        Checks.checkParameterNotNull(checksum, "checksum");
        this.disposable = new MetadataListReader$ByteBufferReader();
        // The result and status bar handlers also take the optional amount d, and the result
        // handler takes the app code.
        this.resultHandler = new PhonePeResultHandler(base64Request, checksum, AppConfig.getCode(), d);
        this.insetHelper = new PhonePeInsetHandler(base64Request, checksum);
        this.statusBar = new PhonePeStatusBarHandler(base64Request, checksum, list, d);
        AppConfig.getCode();
        this.children = new PhonePeChildrenHandler(base64Request, checksum);
    }

    /**
     * Emits the Loading singleton to the listener.
     */
    private static final void notifyLoading(ResponseListener listener) {
        Checks.checkParameterNotNull(listener, "$listener");
        listener.onEvent((Response) Response.Loading.INSTANCE);
    }

    /**
     * Wraps the fetched details in Response.Complete.
     */
    private static final void notifyComplete(ResponseListener listener, WalletDetails walletDetails) {
        Checks.checkParameterNotNull(listener, "$listener");
        listener.onEvent((Response) new Response.Complete<>(walletDetails));
    }

    /**
     * Rejects a null error before wrapping it in Response.Error.
     */
    private static final void notifyError(ResponseListener listener, Throwable th) {
        Checks.checkParameterNotNull(listener, "$listener");
        Checks.checkValueNotNull(th, "it");
        listener.onEvent((Response) new Response.Error(th));
    }

    @Override
    public KeylineStateHandler getKeylineState() {
        return this.keylineState;
    }

    @Override
    public ResultHandler getResultHandler() {
        return this.resultHandler;
    }

    @Override
    public InsetHandler getInsetHandler() {
        return this.insetHelper;
    }

    @Override
    public StatusBarHandler getStatusBarHandler() {
        return this.statusBar;
    }

    @Override
    public ChildrenHandler getChildren() {
        return this.children;
    }

    @Override
    public SortedChildrenHandler getTopSortedChildren() {
        return this.topSortedChildren;
    }

    @Override
    public ConstraintsHandler getConstraints() {
        return this.constraints;
    }

    @Override
    public void fetchWalletDetails(String base64Request, String checksum, ResponseListener<WalletDetails> listener) {
        Checks.checkParameterNotNull(base64Request, "base64Request");
        Checks.checkParameterNotNull(checksum, "checksum");
        Checks.checkParameterNotNull(listener, "listener");
        // The amount is read from the decoded request, and the current session id and app code are
        // sent with it. doOnSubscribe runs LoadingNotifier when the subscription starts, and later
        // success or failure goes to notifyComplete or notifyError. The subscription is handed to
        // disposable, which release disposes.
        this.disposable.valueOf(WalletApi.getWalletDetails(base64Request, checksum, Wallet.PHONEPE, Double.valueOf(ExtensionsKt.asAuthModel(base64Request).getAmount()), Session.current.getId(), AppConfig.getCode()).subscribeOn(BackgroundScheduler.get()).observeOn(BackStackRecord.valueOf()).doOnSubscribe(new LoadingNotifier(listener)).subscribe(details -> notifyComplete(listener, details), e -> notifyError(listener, e)));
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Checks.checkParameterNotNull(activity, "activity");
        // Other request codes are ignored, and resultCode and data are never forwarded.
        if (requestCode == 9002) {
            ResultHandler handler = getResultHandler();
            // The handler is used only when it is a PhonePeResultHandler, and the status bar
            // handler is cast without a check.
            PhonePeResultHandler phonePeHandler = handler instanceof PhonePeResultHandler ? (PhonePeResultHandler) handler : null;
            if (phonePeHandler != null) {
                phonePeHandler.onActivityResult(requestCode, (PhonePeStatusBarHandler) getStatusBarHandler());
            }
        }
    }

    @Override
    public void release() {
        KeylineStateHandler keylineState = getKeylineState();
        // The keyline state may be null, so it alone is checked before release.
        if (keylineState != null) {
            keylineState.release();
        }
        getResultHandler().release();
        getStatusBarHandler().release();
        getChildren().release();
        getInsetHandler().release();
        // Disposed last, after every handler has been released.
        this.disposable.dispose();
    }

    /**
     * Public entry that sends Loading to the given listener.
     */
    public static void dispatchLoading(ResponseListener listener) {
        notifyLoading(listener);
    }
}
