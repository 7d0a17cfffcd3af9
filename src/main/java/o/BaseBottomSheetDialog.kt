/*
 * Base for bottom sheet dialogs built from a data-binding layout and a presenter. Construction
 * runs initView, which inflates and sets the layout, chooses a draggable or non-draggable sheet
 * behaviour and sets the peek height. Each time the sheet is shown, the presenter created in
 * onCreate receives this dialog's callbacks and the flow state, and its subscription joins the
 * composite disposable. The callbacks bind page view models, show errors and messages against the
 * binding root and toggle the loader; dismissing disposes the subscriptions and calls onHide.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.customviews.NoDraggBehaviourBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseBottomSheetDialog<T> : BottomSheetDialog, Presenter.View {
    private var context: BaseActivity
    /**
     * When false, initView installs NoDraggBehaviourBottomSheet on the sheet's container instead
     * of the default behaviour.
     */
    private var isDraggingBehaviourEnabled: Boolean
    private val flowState: FlowState
    /**
     * Within this class it is read only in initView during construction, so changing it later
     * leaves the peek height as it was.
     */
    var isFullScreen: Boolean

    protected var binding: ViewDataBinding? = null
        set(binding) {
            field = binding
        }
    protected var presenter: Presenter<T>? = null
    private var progressbar: LoaderDialog? = null
    private var compositeDisposable: CompositeDisposable? = null

    var pageVM: T? = null

    abstract val layout: Int

    abstract fun getScreenPresenter(): Presenter<T>

    abstract val bindingVariableId: Int

    constructor(context: BaseActivity, isDraggingBehaviourEnabled: Boolean = true, flowState: FlowState,
                isFullScreen: Boolean = true) : super(context) {
        // Fields are assigned before initView because it reads them; it also reads layout before
        // the subclass's constructor and initializers have run, so a subclass's layout must not
        // depend on its own initialized fields.
        this.context = context
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        this.flowState = flowState
        this.isFullScreen = isFullScreen
        initView()
    }

    constructor(context: BaseActivity, isDraggingBehaviourEnabled: Boolean = true, flowState: FlowState,
                isFullScreen: Boolean, themeResId: Int) : super(context, themeResId) {
        this.context = context
        this.isFullScreen = isFullScreen
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        this.flowState = flowState
        initView()
    }


    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // initializeBottomSheet reaches the presenter through safe calls, so if it is still null,
        // the subscription and onStart are skipped.
        presenter = getScreenPresenter()
    }

    fun setCompositeDisposable(compositeDisposable: CompositeDisposable?) {
        this.compositeDisposable = compositeDisposable
    }


    fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
        progressbar = LoaderDialog(context)
        progressbar!!.setCancelable(false)

        if (binding != null && binding!!.root != null) {
            setContentView(binding!!.root)
            val behavior: BottomSheetBehavior<*> =
                    if (!isDraggingBehaviourEnabled) {
                        // After setContentView the root's parent is the sheet container inside a
                        // CoordinatorLayout; replacing its behaviour here makes the from call
                        // below return the no-drag instance.
                        val params = (binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                        params.behavior = NoDraggBehaviourBottomSheet<View>()
                        (binding!!.root.parent as View).let { NoDraggBehaviourBottomSheet.from(it) }
                    } else {
                        BottomSheetBehavior.from((binding!!.root.parent as View))
                    }
            if (isFullScreen) {
                // Peek height equals the display height in pixels, e.g. 2000 on a 2000-pixel-tall
                // display, so the sheet opens at full height.
                behavior.peekHeight = (context.windowManager.defaultDisplay.height) * 100 / 100
            } else {
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
        }



        setOnShowListener { initializeBottomSheet() }
        setOnDismissListener {
            // Disposes everything added while shown; because getCompositeDisposable replaces a
            // disposed container, the next show starts with a fresh one.
            val compositeDisposable = getCompositeDisposable()
            if (compositeDisposable != null && !compositeDisposable.isDisposed) {
                compositeDisposable.dispose()
            }
            onHide()
        }
    }

    open fun onHide() {}

    protected open fun onShow() {}


    override fun postFlowStateResult(flowStateResult: FlowStateResult?) {}

    override fun postFlowStateForGettingResult(flowState: FlowState): Observable<FlowStateResult> {
        return this.context.performFlowOperationForResult(flowState)
    }

    fun getCompositeDisposable(): CompositeDisposable? {
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed)
                return compositeDisposable
        }
        compositeDisposable = CompositeDisposable()
        return compositeDisposable
    }

    private fun initializeBottomSheet() {
        // The presenter gets this dialog's callbacks as function references; the returned
        // disposable is kept so dismissal can end it.
        val rus = presenter?.onResume(::onFlowStateChange, ::onPageVMUpdate,
                ::onError, ::onSuccessMessage, ::onWarningMessage,
                ::showHideProgressBar, ::onViewEvent)
        presenter?.onStart(flowState)
        if (rus != null) {
            getCompositeDisposable()?.add(rus)
        }
        onShow()
    }


    protected fun onFlowStateChange(flowState: FlowState) {
        if (context is BaseActivity) {
            context.performFlowOperation(flowState)
        }
    }


    protected fun onPageVMUpdate(pageVM: T) {
        this.pageVM = pageVM
        // A binding id of 0 or less skips binding, but the view model is still stored and
        // afterPageVM still runs.
        if (bindingVariableId > 0 && binding != null) {
            binding!!.setVariable(bindingVariableId, pageVM)
        }
        afterPageVM()
    }

    protected open fun afterPageVM() {

    }


    protected fun onError(errorModel: ErrorModel) {
        // Without an inflated root there is nothing to anchor the error to, so it is dropped.
        if (binding != null && binding!!.root != null)
            ErrorHandler.getInstance().showError(binding!!.root, errorModel)
    }

    protected fun onSuccessMessage(msg: String) {
        if (binding != null && binding!!.root != null)
            MessageUtils.showMessage(context, binding!!.root, "", msg, true)
    }

    protected open fun onWarningMessage(msg: String?) {
        if (binding != null && binding!!.root != null)
            MessageUtils.showMessage(context, binding!!.root, "", msg)
    }

    protected fun showHideProgressBar(show: Boolean) {
        // Wrapping the show or hide in an observable subscribed on the main thread lets the
        // presenter toggle the loader from any thread.
        Observable.fromCallable {
            if (show) {
                progressbar?.show()
            } else {
                progressbar?.hide()
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    open fun onViewEvent(event: Any?) {
        // Only type 3 is handled here; other events are ignored unless a subclass overrides this.
        if (event is ViewEvent) {
            val viewEvent = event as ViewEvent?
            when (viewEvent!!.type) {
                // progress bar message event
                3 -> {
                    var message = viewEvent.data

                    // A null or non-String payload falls back to a string resource.
                    if (message == null || message !is String) {
                        message = context.getString(2131887342) // R.string.network_call
                    }
                    setProgressbarMessage(message as String)
                }
            }
        }
    }

    fun showLoader() {
        if (progressbar != null) progressbar!!.show()
    }

    fun hiderLoader() {
        if (progressbar != null) progressbar!!.hide()
    }

    fun setProgressbarMessage(message: String) {
        if (progressbar != null) progressbar!!.setMessage(message)
    }
}
