/*
 * Builds a data-bound bottom sheet whose content is driven by a Presenter that the subclass
 * supplies. onCreate gets the presenter, applies the style, restores the flow state and, if the
 * subclass opts in, passes performance params to it. onCreateView inflates the layout once,
 * registers this fragment's callbacks through mPresenter.onResume and then starts the presenter
 * with the flow state. onDestroyView disposes the returned Disposable before destroying the
 * presenter. The flow state survives recreation under the "flowState" bundle key.
 */
package com.app.dream11.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import o.Disposable
import o.ErrorDisplay
import o.ErrorResult
import o.MessageHelper
import o.PerformanceCommonParams
import o.PerformanceNames
import o.Presenter

abstract class BaseBottomSheetFragment<T> : BottomSheetDialogFragment() {
    /*===================FIELDS===================*/
    lateinit var mPresenter: Presenter<T>
    lateinit var disposable: Disposable
    protected var binding: ViewDataBinding? = null
    private var flowState: FlowState? = null
    private val FLOW_STATE = "flowState"

    /**********LIFECYCLE**********/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which calls onResume and onStart on this presenter.
        mPresenter = getPresenter()
        setSheetStyle()
        updateFlowStateIfNull(savedInstanceState)
        // Runs after the flow state is restored because the source name is derived from flowState.
        setPerformanceCommonParamsToPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreations, so a later onCreateView reuses the same
        // root instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        }
        // Set on every view creation because each new view gets a new viewLifecycleOwner.
        binding!!.lifecycleOwner = viewLifecycleOwner
        disposable = mPresenter.onResume(this::onFlowStateChange, this::onPageVMUpdate, this::onError, this::onSuccessMessage, this::onWarningMessage, this::showHideProgressBar, this::onDataViewEvent)
        // Only takes effect while the state is still null, so a value set in onCreate or by
        // setFlowState is kept.
        updateFlowStateIfNull(savedInstanceState)
        mPresenter.onStart(flowState)
        return binding!!.root
    }

    open fun setSheetStyle() {
        // style resource of the sheet
        setStyle(DialogFragment.STYLE_NORMAL, 2131951936)
    }

    override fun onDestroyView() {
        // The callbacks registered in onCreateView are disposed before the presenter is destroyed.
        disposable.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    /*===========RESPONSE HANDLING===================*/

    /*====ERROR HANDLING====*/
    open fun onError(errorModel: ErrorResult) {
        binding?.root?.let {
            ErrorDisplay.getInstance().showError(it, errorModel)
        }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            MessageHelper.showMessage(context, it, "", msg, true)
        }
    }

    open fun onWarningMessage(message: String?) {
        binding?.root?.let {
            MessageHelper.showWarning(context, it, "", message)
        }
    }

    open fun showHideProgressBar(show: Boolean) {
    }

    /**
     * Handles view events sent by the presenter.
     */
    open fun onDataViewEvent(viewStateData: Any?) {
    }

    abstract fun getFragmentLayout(): Int
    abstract fun getPresenter(): Presenter<T>
    abstract fun onPageVMUpdate(pageVM: T)

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    fun onFlowStateChange(flowState: FlowState) {
        // Flow changes are dropped when the sheet is not hosted by a BaseActivity.
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // All three must hold: a bundle exists, it holds a FlowState under the key, and no state
        // is set yet, so a setFlowState call made before onCreate wins over the saved value.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && getFlowState() == null) {
            setFlowState(savedInstanceState.getSerializable(FLOW_STATE) as FlowState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null state is not written, so a later restore leaves flowState null.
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

    fun getRootBinding(): ViewDataBinding {
        // Throws if called before onCreateView has inflated the binding.
        return binding!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFinishActivity()
    }

    /** Finishes the host activity when its fragment back stack is empty, except for GifBottomSheet.
     * Override to change this. */
    open fun onDismissFinishActivity() {
        // With a null activity the count is null rather than 0, so nothing is finished; one or
        // more back-stack entries also keep the activity open.
        if (activity?.supportFragmentManager?.backStackEntryCount == 0) {
            if (this !is GifBottomSheet) {
                activity?.finish()
            }
        }
    }

    /** Source used in the performance tracking metadata. */
    open fun getDefaultSource(): String {
        return ""
    }

    /** Override to track performance events from this bottom sheet. */
    open fun shouldTrackPerformanceEvents(): Boolean {
        return false
    }

    /** Component name used for performance tracking. */
    open fun getLoadInstanceIdComponentName(): String {
        return ""
    }

    /** Passes the performance tracking parameters of this component to the presenter. */
    open fun setPerformanceCommonParamsToPresenter() {
        // shouldTrackPerformanceEvents returns false by default, so nothing is sent unless a
        // subclass overrides it.
        if (shouldTrackPerformanceEvents()) {
            val componentName = PerformanceNames.forComponent(getLoadInstanceIdComponentName())
            val sourceName = PerformanceNames.forFlow(flowState, arguments, getDefaultSource())
            val activeScreenName = getActiveScreenNme()
            val performanceCommonParams = PerformanceCommonParams(componentName, sourceName, activeScreenName)
            mPresenter.setPerformanceCommonParams(performanceCommonParams)
        }
    }

    fun getActiveScreenNme(): String {
        // Prefers the current BaseActivity's screen name; if the current activity is another type
        // or reports null, the class's simple name is used, e.g. a subclass named ContestSheet
        // yields "ContestSheet".
        val baseActivity = DreamApplication.getInstance().getCurrentActivity() as? BaseActivity
        var activeScreenName: String? = null
        if (baseActivity != null) {
            activeScreenName = baseActivity.getActiveScreenName()
        }
        if (activeScreenName == null) {
            activeScreenName = this.javaClass.simpleName
        }
        return activeScreenName
    }
}
