/*
 * Base for a view component that inflates a data-bound layout into a given container and ties a
 * presenter to that container's window lifecycle. The constructor inflates the layout, asks the
 * subclass for the presenter, adds the root and calls onStart once. Each window attach registers
 * this object as the presenter's flow-state listener, pushes the page view model into the binding
 * and subscribes to presenter events; each detach undoes those steps and destroys the presenter.
 * Flow operations and result requests are forwarded to the BaseActivity found by unwrapping the
 * container's context.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import o.Disposable;
import o.FlowStateContract;
import o.Intrinsics;
import o.unregisterObserver;

public abstract class ComponentHelper<T> implements FlowStateContract.FlowStateListener {
    private final ViewGroup component;
    /**
     * Subscription returned by the presenter's onResume on the latest attach, disposed in
     * onDetached.
     */
    private Disposable disposable;
    private CustomViewBasePresenter<T> presenter;
    private ViewDataBinding rootBinding;

    /**
     * Empty by default, so flow results delivered here are dropped unless a subclass overrides it.
     */
    @Override
    public void postFlowStateResult(FlowStateResult flowStateResult) {
    }

    public abstract int getBindingVariableId();

    public abstract int getLayout();

    public abstract CustomViewBasePresenter<T> getScreenPresenter();

    public void onViewEvent(Object obj) {
        Intrinsics.Instrument(obj, "o");
    }

    public ComponentHelper(ViewGroup component) {
        Intrinsics.Instrument(component, "component");
        this.component = component;
        // getLayout and getScreenPresenter are called from this constructor before subclass
        // constructors run, so their overrides must not rely on subclass fields.
        initView();
        this.presenter = getScreenPresenter();
        ViewGroup container = this.component;
        ViewDataBinding viewDataBinding = this.rootBinding;
        // The container receives the inflated root here; nothing is attached to it during
        // inflation.
        container.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            // onStart runs once per helper, while onAttached and onDetached can run on each attach
            // and detach of the container.
            customViewBasePresenter.onStart();
        }
        // Listens on the container rather than the inflated root, so the presenter follows the
        // container's window attachment.
        this.component.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewDetachedFromWindow(View view) {
                Intrinsics.Instrument(view, "v");
                ComponentHelper.this.onDetached();
            }

            public void onViewAttachedToWindow(View view) {
                Intrinsics.Instrument(view, "v");
                ComponentHelper.this.onAttached();
            }
        });
    }

    public final ViewGroup getComponent() {
        return this.component;
    }

    protected final ViewDataBinding getRootBinding() {
        return this.rootBinding;
    }

    protected final void setRootBinding(ViewDataBinding viewDataBinding) {
        this.rootBinding = viewDataBinding;
    }

    public final CustomViewBasePresenter<T> getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(CustomViewBasePresenter<T> customViewBasePresenter) {
        this.presenter = customViewBasePresenter;
    }

    public final Disposable getDisposable$app_proProdRelease() {
        return this.disposable;
    }

    public final void setDisposable$app_proProdRelease(Disposable disposable) {
        this.disposable = disposable;
    }

    protected final void onAttached() {
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(this);
        }
        CustomViewBasePresenter<T> customViewBasePresenter2 = this.presenter;
        onPageVMUpdate(customViewBasePresenter2 != null ? customViewBasePresenter2.getPageVM() : null);
        CustomViewBasePresenter<T> customViewBasePresenter3 = this.presenter;
        // Presenter events go to onViewEvent and flow states to onFlowStateChange; a missing
        // presenter leaves disposable null.
        this.disposable = customViewBasePresenter3 != null ? customViewBasePresenter3.onResume(event -> onViewEvent(event), flowState -> onFlowStateChange(flowState)) : null;
    }

    protected final void onFlowStateChange(FlowState flowState) {
        Intrinsics.Instrument(flowState, "flowState");
        Context context = this.component.getContext();
        Intrinsics.InstrumentAction(context, "component.context");
        Context unwrappedContext = unwrapContext(context);
        // A context chain that does not lead to a BaseActivity makes this a no-op.
        if (!(unwrappedContext instanceof BaseActivity)) {
            unwrappedContext = null;
        }
        BaseActivity baseActivity = (BaseActivity) unwrappedContext;
        if (baseActivity != null) {
            baseActivity.performFlowOperation(flowState);
        }
    }

    /**
     * Walks the ContextWrapper chain down to a BaseActivity; the loop stops at the first context
     * that is neither, and that context is returned as it is.
     */
    public final Context unwrapContext(Context context) {
        Intrinsics.Instrument(context, "context");
        // Example: a ContextThemeWrapper around a BaseActivity takes one step, while an
        // application context unwraps to its base, which is not a ContextWrapper, and that base is
        // returned.
        while (!(context instanceof BaseActivity)) {
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.InstrumentAction(baseContext, "context as ContextWrapper).baseContext");
            context = baseContext;
        }
        return context;
    }

    public final void initView() {
        // Inflated with no parent and without attaching, leaving the addView in the constructor to
        // place the root.
        this.rootBinding = DataBindingUtil.inflate(LayoutInflater.from(this.component.getContext()), getLayout(), null, false);
    }

    public final ViewDataBinding getRootViewBinding() {
        return this.rootBinding;
    }

    public void onPageVMUpdate(T t) {
        // getBindingVariableId is read on each update; returning 0 skips setVariable, and a null
        // binding skips it too.
        if (getBindingVariableId() > 0) {
            ViewDataBinding viewDataBinding = this.rootBinding;
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(getBindingVariableId(), t);
            }
        }
    }

    @Override
    public unregisterObserver<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        Intrinsics.Instrument(flowState, "flowState");
        Context context = this.component.getContext();
        Intrinsics.InstrumentAction(context, "component.context");
        Context unwrapContext = unwrapContext(context);
        if (!(unwrapContext instanceof BaseActivity)) {
            unwrapContext = null;
        }
        BaseActivity baseActivity = (BaseActivity) unwrapContext;
        if (baseActivity != null) {
            // Returns null when no BaseActivity is found, so callers must handle a null observer.
            return baseActivity.performFlowOperationForResult(flowState);
        }
        return null;
    }

    /**
     * Overridable, unlike onAttached; the presenter and binding references are kept, so a later
     * attach reuses the same presenter after onDestroy.
     */
    protected void onDetached() {
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(null);
        }
        CustomViewBasePresenter<T> customViewBasePresenter2 = this.presenter;
        if (customViewBasePresenter2 != null) {
            customViewBasePresenter2.onDestroy();
        }
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }
}
