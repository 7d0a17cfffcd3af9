/*
 * Holds one page view-model and the streams that carry its output to a view. onStart creates the
 * page VM once through the abstract initializeVM and publishes it; the post methods push flow
 * states, errors, messages, progress flags and events into subjects. onResume and onCreateView
 * attach consumers and hand the resulting Disposable back to the caller, while the protected
 * subscribe adds to the compositeDisposable holder that unsubscribe clears. An optional
 * FlowStateResultListener carries flow-state-for-result requests and results to the host.
 */
package o;

import androidx.databinding.ObservableField;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

public abstract class NonNull<T> {


    /**
     * Set by onStart and read by getSource and getFlowState; it stays null until onStart has run.
     */
    public FlowState flowState;
    public T pageVM;
    private MetadataListReader$ByteBufferReader compositeDisposable;
    /**
     * A PublishSubject delivers only to observers that are subscribed when onNext is called, so
     * values posted before onCreateView or onResume subscribes are not seen by those consumers.
     */
    private PublishSubject<Object> dataPublishSubject = PublishSubject.create();
    private PublishSubject<Object> viewEventSubject = PublishSubject.create();
    private PublishSubject<ActivityResultContracts$GetContent> errorSubject = PublishSubject
        .create();
    private PublishSubject<FlowState> flowStateSubject = PublishSubject.create();
    private isFragmentPostponed<T> pageVMSubject = isFragmentPostponed.valueOf();
    private PublishSubject<String> successMessageSubject = PublishSubject.create();
    private PublishSubject<String> warningMessageSubject = PublishSubject.create();
    private isFragmentPostponed<Boolean> progressBarSubject = isFragmentPostponed.valueOf();
    /**
     * Kept in an ObservableField so that data-binding observers see each value passed to
     * setPerformanceCommonParams.
     */
    protected ObservableField<NonUiContext> performanceCommonParams = new ObservableField<>();
    private FlowStateResultListener flowStateForResultListener;


    public void setFlowStateForResultListener(
        FlowStateResultListener flowStateResultListener
    ) {
        this.flowStateForResultListener = flowStateResultListener;
    }

    /**
     * The page VM is built only when pageVM is null, so repeated onStart calls update flowState
     * but reuse the existing VM. It is built again only after postPageVM(null).
     */
    public void onStart(FlowState flowState) {
        this.flowState = flowState;
        if (pageVM == null) {
            this.pageVM = initializeVM();
            postPageVM(pageVM);
        }
    }

    /**
     * Values from postDataViewEvent reach the consumer on the scheduler from
     * toUnsignedShort.valueOf(). Stream errors go to onErrorOnSubscribe, and the caller owns the
     * returned Disposable.
     */
    public Disposable onCreateView(
        getMetadataList<Object> consumer
    ) {
        return dataPublishSubject
            .observeOn(toUnsignedShort.valueOf())
            .subscribe(consumer, this::onErrorOnSubscribe);
    }

    public MetadataListReader$ByteBufferReader getCompositeDisposable() {
        return configureDisposable();
    }

    /**
     * Builds a new holder when none exists or the old one is disposed, so subscribe keeps working
     * after unsubscribe.
     */
    private MetadataListReader$ByteBufferReader configureDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new MetadataListReader$ByteBufferReader();
        }
        return compositeDisposable;
    }


    /**
     * Each subscription made here joins the shared holder, so one unsubscribe call disposes all of
     * them together.
     */
    protected <K> void subscribe(unregisterObserver<K> observable,
                                 getMetadataList<K> onNext,
                                 getMetadataList<Throwable> onError,
                                 Action onComplete) {
        configureDisposable().valueOf(observable
            .$values(BackStackRecord.valueOf())
            .Instrument(toUnsignedShort.valueOf())
            .subscribe(onNext, onError, onComplete));
    }

    /**
     * Nulling the field lets configureDisposable start a fresh holder later. Any exception thrown
     * by dispose goes to getAlpha.InstrumentAction instead of reaching the caller.
     */
    public void unsubscribe() {
        try {
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
                compositeDisposable = null;
            }
        } catch (Exception e) {
            getAlpha.InstrumentAction(e);
        }

    }

    /**
     * Called from onStart only while pageVM is null; onStart then publishes the result through
     * postPageVM.
     */
    public abstract T initializeVM();

    public void onDestroy() {

    }

    public T getPageVM() {
        return pageVM;
    }


    public void postPageVM(T pageVM) {
        this.pageVM = pageVM;
        pageVMSubject.onNext(pageVM);
    }

    public void postViewEvent(Object viewEvent) {
        viewEventSubject.onNext(viewEvent);
    }

    protected void postFlowState(FlowState flowState) {
        flowStateSubject.onNext(flowState);
    }

    public void postError(ActivityResultContracts$GetContent errorContent) {
        errorSubject.onNext(errorContent);
    }

    /**
     * The text is wrapped by appendModifier.createErrorContentFor, so both overloads feed the same
     * error stream.
     */
    public void postError(String errorText) {
        errorSubject.onNext(appendModifier.createErrorContentFor(errorText));
    }

    public void postDataViewEvent(Object viewEvent) {
        dataPublishSubject.onNext(viewEvent);
    }

    public void onPause() {
    }

    public void postSuccessMessage(String message) {
        successMessageSubject.onNext(message);
    }


    public void postWarningMessage(String message) {
        warningMessageSubject.onNext(message);
    }


    public void showHideProgressBar(boolean show) {
        progressBarSubject.onNext(show);
    }

    /**
     * A new holder is created on every call instead of using compositeDisposable, so each call
     * attaches a fresh set of seven subscriptions. The caller must dispose the returned value to
     * detach them.
     */
    public Disposable onResume(
        getMetadataList<FlowState> flowStateConsumer,
        getMetadataList<T> pageVMConsumer,
        getMetadataList<ActivityResultContracts$GetContent> errorConsumer,
        getMetadataList<String> successMessageConsumer,
        getMetadataList<String> warningMessageConsumer,
        getMetadataList<Boolean> progressBarConsumer,
        getMetadataList<Object> viewEventConsumer
    ) {
        MetadataListReader$ByteBufferReader disposable = new MetadataListReader$ByteBufferReader();
        disposable.valueOf(pageVMSubject
            .Instrument(toUnsignedShort.valueOf())
            .subscribe(pageVMConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(flowStateSubject
            .observeOn(toUnsignedShort.valueOf())
            .subscribe(flowStateConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(errorSubject.observeOn(toUnsignedShort.valueOf())
            .subscribe(errorConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(successMessageSubject
            .observeOn(toUnsignedShort.valueOf())
            .subscribe(successMessageConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(warningMessageSubject
            .observeOn(toUnsignedShort.valueOf())
            .subscribe(warningMessageConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(progressBarSubject
            .Instrument(toUnsignedShort.valueOf())
            .subscribe(progressBarConsumer, this::onErrorOnSubscribe));
        disposable.valueOf(viewEventSubject
            .observeOn(toUnsignedShort.valueOf())
            .subscribe(viewEventConsumer, this::onErrorOnSubscribe));
        return disposable;
    }

    /**
     * The default does nothing, so errors on the streams subscribed in onResume and onCreateView
     * are dropped unless a subclass overrides this.
     */
    protected void onErrorOnSubscribe(Throwable error) {

    }

    /**
     * Returns an empty string when either the flow state or its source state is null.
     */
    protected String getSource() {
        if (flowState != null && flowState.getSourceState() != null) {
            return flowState.getSourceState().getFlowState().toString();
        } else {
            return "";
        }
    }

    public FlowState getFlowState() {
        return flowState != null ? flowState : null;
    }

    /**
     * Returns null when no listener has been set, so callers must handle a null observable.
     */
    protected unregisterObserver<FlowStateResult> postFlowStateForResult(FlowState state) {
        if (flowStateForResultListener != null) {
            return flowStateForResultListener
                .postFlowStateForGettingResult(state);

        }
        return null;
    }

    /**
     * Does nothing when no listener has been set.
     */
    protected void postResult(FlowStateResult flowStateResult) {
        if (flowStateForResultListener != null) {
            flowStateForResultListener
                .postFlowStateResult(flowStateResult);
        }
    }


    public void setPerformanceCommonParams(NonUiContext performanceCommonParams) {
        this.performanceCommonParams.set(performanceCommonParams);
    }


    public ObservableField<NonUiContext> getPerformanceCommonParams() {
        return performanceCommonParams;
    }

    public interface FlowStateResultListener {

        unregisterObserver<FlowStateResult> postFlowStateForGettingResult
            (FlowState state);

        void postFlowStateResult(FlowStateResult flowStateResult);
    }

}
