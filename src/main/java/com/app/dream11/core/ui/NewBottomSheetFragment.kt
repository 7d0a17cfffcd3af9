/*
 * Builds a data-bound bottom sheet driven by a subclass's Presenter, in the same order as
 * BaseBottomSheetFragment: presenter and style in onCreate; inflate once, register callbacks
 * through onResume and start the presenter in onCreateView; dispose before destroying the
 * presenter in onDestroyView. It also creates a ProgressOverlay for each new view and shows or
 * hides it through showHideProgressBar. Errors, successes and warnings all appear as messages
 * built with contextForToast, and dismissing the sheet leaves the host activity running.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import o.DeferredTask
import o.Disposable
import o.ErrorDisplay
import o.ErrorResult
import o.MessageHelper
import o.Outcome
import o.Presenter
import o.ProgressOverlay
import o.ThreadScheduler

abstract class NewBottomSheetFragment<T>(val isFullScreen: Boolean = false)
    : BottomSheetDialogFragment() {
    /*===================FIELDS===================*/
    lateinit var mPresenter: Presenter<T>
    lateinit var disposable: Disposable
    protected var binding: ViewDataBinding? = null
    private var flowState: FlowState? = null
    private var progressbar: ProgressOverlay? = null
    private val FLOW_STATE = "flowState"

    /**********LIFECYCLE**********/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        updateFlowStateIfNull(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        }
        // Uses ?. here, so a missing binding makes onCreateView return null rather than throw.
        binding?.lifecycleOwner = viewLifecycleOwner
        disposable = mPresenter.onResume(this::onFlowStateChange, this::onPageVMUpdate,
                this::onError, this::onSuccessMessage, this::onWarningMessage,
                this::showHideProgressBar, this::onViewEvent)
        updateFlowStateIfNull(savedInstanceState)
        mPresenter.onStart(flowState)
        // Recreated on every onCreateView so the overlay uses the current context.
        progressbar = ProgressOverlay(context)
        return binding?.root
    }

    open fun setSheetStyle() {
        // style resource of the sheet
        setStyle(DialogFragment.STYLE_NORMAL, 2131951936)
    }

    override fun onDestroyView() {
        disposable.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    /*===========RESPONSE HANDLING===================*/

    /*====ERROR HANDLING====*/
    open fun onError(errorModel: ErrorResult) {
        binding?.root?.let {
            // Expects errorModel.value to be an ErrorMessage; any other type makes this cast
            // throw.
            MessageHelper.showMessage(contextForToast, it, "", (errorModel.value as ErrorMessage).message, false)
        }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            MessageHelper.showMessage(contextForToast, it, "", msg, true)
        }
    }

    open fun onWarningMessage(message: String?) {
        binding?.root?.let {
            MessageHelper.showWarning(contextForToast, it, "", message)
        }
    }

    /**
     * When hosted by a BaseActivity its baseContext is used for messages; otherwise the fragment's
     * own context, which is null once detached.
     */
    val contextForToast: Context?
        get() = if (context is BaseActivity) {
            (context as BaseActivity).baseContext
        } else context

    abstract fun getFragmentLayout(): Int
    abstract fun getPresenter(): Presenter<T>
    abstract fun onPageVMUpdate(pageVM: T)

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    fun onFlowStateChange(flowState: FlowState) {
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // Only a saved FlowState fills a state that is still null; an existing value is kept.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && getFlowState() == null) {
            setFlowState(savedInstanceState.getSerializable(FLOW_STATE) as FlowState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (getFlowState() != null) {
            outState.putSerializable(FLOW_STATE, getFlowState() as Serializable)
        }
        super.onSaveInstanceState(outState)
    }

    fun getFlowState(): FlowState? {
        return flowState
    }

    protected open fun afterPageVM() {
    }

    open fun showHideProgressBar(show: Boolean) {
        // The callable yields Outcome.SUCCESS after showing or hiding, or null when no overlay has
        // been created yet; the task is observed on ThreadScheduler.mainThread() and subscribed
        // right away.
        DeferredTask.fromCallable {
            if (show) {
                progressbar?.let {
                    it.show()
                    Outcome.SUCCESS
                }
            } else {
                progressbar?.let {
                    it.hide()
                    Outcome.SUCCESS
                }
            }
        }.observeOn(ThreadScheduler.mainThread()).subscribe()
    }

    /* Sets on the main thread whether the progress bar can be cancelled.
       Call it after showHideProgressBar.
    */
    protected open fun setCancelableProgressBar(isCancelable: Boolean) {
        DeferredTask.fromCallable {
            progressbar?.setCancelable(isCancelable)
            // Returns null instead of SUCCESS when no overlay exists, i.e. before onCreateView.
            if (progressbar != null) Outcome.SUCCESS else null
        }.observeOn(ThreadScheduler.mainThread()).subscribe()
    }

    open fun onViewEvent(viewState: Any?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only calls super, so unlike BaseBottomSheetFragment the host activity is not finished
        // here.
        super.onDismiss(dialog)
    }

    open fun showError(rootView: View?, errorResponseUI: ErrorModel?, isPrimaryAction: Boolean) {
        // Passes isPrimaryAction through unchanged to the shared ErrorDisplay instance.
        ErrorDisplay.getInstance().showError(rootView, errorResponseUI, isPrimaryAction)
    }
}
