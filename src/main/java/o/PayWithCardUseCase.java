/*
 * Runs a card payment request through PayWithCardRepository and reports its outcome to a
 * ResponseListener. Success yields Response.Complete with the returned token's URL. Failure yields
 * Response.Error with the throwable. Every constructor input and the listener must be non-null.
 * Each execute adds its subscription to a shared CompositeDisposable, so dispose cancels every
 * payment still in flight. After that, RxJava disposes anything later added to the composite at
 * once.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.ConsentType;
import com.alralin.graphql.api.PayWithCardMutation;

import io.reactivex.disposables.CompositeDisposable;

public final class PayWithCardUseCase implements UseCase {
    private final String base64Request;
    private final String cardToken;
    private final ConsentType consentType;
    private final String cvv;
    private final CompositeDisposable disposables;
    private final String checksum;

    /**
     * Each argument is null-checked before any field is stored, so a rejected call leaves no
     * partly built object.
     */
    public PayWithCardUseCase(String base64Request, String checksum, String cvv, String cardToken, ConsentType consentType) {
        NullChecks.checkParameterNotNull(base64Request, "base64Request");
        NullChecks.checkParameterNotNull(checksum, "checksum");
        NullChecks.checkParameterNotNull(cvv, "cvv");
        NullChecks.checkParameterNotNull(cardToken, "cardToken");
        NullChecks.checkParameterNotNull(consentType, "consentType");
        this.base64Request = base64Request;
        this.checksum = checksum;
        this.cvv = cvv;
        this.cardToken = cardToken;
        this.consentType = consentType;
        this.disposables = new CompositeDisposable();
    }

    public void execute(ResponseListener<String> listener) {
        NullChecks.checkParameterNotNull(listener, "listener");
        CompositeDisposable disposableGroup = this.disposables;
        PayWithCardRepository repository = PayWithCardRepository.INSTANCE;
        // Work subscribes on the scheduler from BackStackRecord.valueOf() and is observed on the
        // one from toUnsignedShort.valueOf(). LoadingEventEmitter receives the listener when the
        // subscription starts.
        disposableGroup.add(PayWithCardRepository.payWithCard(this.base64Request, this.checksum, this.cvv, this.cardToken, this.consentType).subscribeOn(BackStackRecord.valueOf()).observeOn(toUnsignedShort.valueOf()).doOnSubscribe(new LoadingEventEmitter(listener)).subscribe(token -> emitComplete(listener, token), e -> emitError(listener, e)));
    }

    private static final void emitLoading(ResponseListener $listener) {
        NullChecks.checkParameterNotNull($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    private static final void emitComplete(ResponseListener $listener, PayWithCardMutation.PayWithCardToken it) {
        NullChecks.checkParameterNotNull($listener, "$listener");
        $listener.onEvent(new Response.Complete(it.getUrl()));
    }

    /**
     * The throwable is checked non-null before being wrapped in Response.Error.
     */
    private static final void emitError(ResponseListener $listener, Throwable it) {
        NullChecks.checkParameterNotNull($listener, "$listener");
        NullChecks.checkExpressionNotNull(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    @Override
    public void dispose() {
        // Stops delivery from every execute call so far. The composite stays disposed, so a later
        // execute gets no events.
        this.disposables.dispose();
    }

    /**
     * Public entry points that forward to the private emitters: Loading.INSTANCE here, the token
     * URL in notifyComplete.
     */
    public static void notifyLoading(ResponseListener listener) {
        emitLoading(listener);
    }

    public static void notifyComplete(ResponseListener listener, PayWithCardMutation.PayWithCardToken token) {
        emitComplete(listener, token);
    }
}
