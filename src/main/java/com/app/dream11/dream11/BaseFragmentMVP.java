/*
 * Base for data-binding fragments driven by a Presenter: it builds a non-cancelable progress
 * helper, restores a FlowState from the saved bundle, gets the presenter from the subclass and
 * inflates the layout once per binding. Lifecycle callbacks pair presenter subscriptions with
 * teardown: onCreateView opens a data-event subscription that onDestroyView disposes, and onResume
 * opens a seven-callback subscription that onPause disposes. onCreate must run before onCreateView
 * and onResume, because it assigns the presenter they call. Flow-state changes and results go to
 * the base activity. Nearly every method also advances two static counters shared by all
 * instances.
 */
package com.app.dream11.dream11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import java.io.Serializable;

import core.Disposable;
import core.ErrorInfo;
import o.NextLayoutState;
import core.PerformanceContext;
import core.PerformanceUtils;
import core.Presenter;
import core.ProgressHelper;
import core.ResultObservable;

public abstract class BaseFragmentMVP<T> extends BaseFragment implements Presenter.FragmentView {
    /**
     * onSaveInstanceState writes under the same text as a literal, so a rename has to change both
     * places.
     */
    private static final String FLOW_STATE = "flowState";

    // Guard counters; some parities of these deliberately raise exceptions below.
    private static int branchSeed = 0;
    /**
     * Static, so every instance and thread advances the same pair; each step adds a constant to
     * one counter and stores the sum modulo 128 in the other, which keeps both in 0..127.
     */
    private static int branchState = 1;
    /**
     * Source table that decodeString copies slices out of by offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * Inflated only when null in onCreateView; onDestroyView keeps it, so a view recreated on the
     * same instance reuses it, while onCreate and onDestroy reset it.
     */
    ViewDataBinding binding = null;

    ProgressHelper progressable;

    /**
     * Comes from presenter.onCreateView and lives until onDestroyView.
     */
    private Disposable dataDisposable;

    /**
     * Replaced on every onResume and disposed in onPause, so the presenter callbacks run only
     * while resumed.
     */
    Disposable disposable;

    /**
     * Set from getPresenter in onCreate and nulled in onDestroy; methods in between rely on it
     * being present.
     */
    Presenter<T> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressable = new ProgressHelper(getContext());
        progressable.setCancelable(false);
        // Runs before setPerformanceCommonParamsToPresenter, whose tracking path reads extras from
        // getFlowState().
        updateFlowStateIfNull(savedInstanceState);
        presenter = getPresenter();
        // Needs the presenter assigned on the previous line.
        setPerformanceCommonParamsToPresenter();
        // A new creation always forces a fresh inflation in onCreateView.
        binding = null;
        int i = branchSeed + 107;
        branchState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Does work only when shouldTrackPerformanceEvents returns true, which the base version never
     * does; subclasses that enable it send the presenter a PerformanceContext of formatted
     * component name, previous screen and active screen.
     */
    public void setPerformanceCommonParamsToPresenter() {
        int i = branchState + 9;
        branchSeed = i % 128;
        boolean shouldTrack;
        if (i % 2 != 0) {
            shouldTrack = shouldTrackPerformanceEvents();
            int length = ((Object[]) null).length;
        } else {
            shouldTrack = shouldTrackPerformanceEvents();
        }
        if (shouldTrack) {
            // With the base getLoadInstanceIdComponentName this is just the formatted active
            // screen name.
            String loadInstanceIdComponentName = PerformanceUtils.formatName(getLoadInstanceIdComponentName());
            String prevScreenNameFromFlowState = getPrevScreenNameFromFlowState();
            PerformanceContext performanceContext = new PerformanceContext(loadInstanceIdComponentName, prevScreenNameFromFlowState, getActiveScreenName());
            presenter.setPerformanceCommonParams(performanceContext);
        }
        int i2 = branchSeed + 33;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adopts the saved state only if the bundle exists, holds a FlowState under the key
     * (instanceof rejects null and other types) and no flow state is set yet, so an existing state
     * always wins.
     */
    private void updateFlowStateIfNull(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable(FLOW_STATE) instanceof FlowState) {
                int i = branchState + 101;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    if (getFlowState() != null) {
                        return;
                    }
                } else {
                    FlowState flowState = getFlowState();
                    int i2 = 77 / 0;
                    if (flowState != null) {
                        return;
                    }
                }
                int i3 = branchSeed + 23;
                branchState = i3 % 128;
                if (i3 % 2 == 0) {
                    setFlowState((FlowState) savedInstanceState.getSerializable(FLOW_STATE));
                    int i4 = 13 / 0;
                } else {
                    setFlowState((FlowState) savedInstanceState.getSerializable(FLOW_STATE));
                }
            }
        }
    }

    /**
     * Order matters: binding, listener registration, data subscription, state restore, root view,
     * the postViewCreated hook, presenter start, then the postPresenterStart hook.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = branchState + 29;
        branchSeed = i % 128;
        boolean shouldLoadData = i % 2 != 0;
        // attachToRoot is false because the fragment framework attaches the returned view; the
        // lifecycle owner lets bound observables update the layout, and a fresh inflation always
        // asks the hook to load data.
        if (binding == null) {
            int i2 = branchState + 27;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
            binding.setLifecycleOwner(this);
            shouldLoadData = true;
        }
        // Cleared again in onDestroyView so results are not delivered to a destroyed view.
        presenter.setFlowStateForResultListener(this);
        dataDisposable = presenter.onCreateView(this::onDataViewEvent);
        // Covers the case where onCreate ran without a saved bundle but this call gets one; once a
        // state is set it does nothing.
        updateFlowStateIfNull(savedInstanceState);
        // Assigned before the hooks so they and getRootView see the new view.
        rootView = binding.getRoot();
        postViewCreated(shouldLoadData, savedInstanceState);
        presenter.onStart(getFlowState());
        postPresenterStart();
        int i4 = branchSeed + 105;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return rootView;
    }

    /**
     * Hook for subclasses, called with binding and root view ready but before presenter.onStart.
     */
    public void postViewCreated(boolean shouldLoadData, Bundle savedInstanceState) {
        int i = branchState + 55;
        branchSeed = i % 128;
        if ((i % 2 != 0)) {
            int i2 = 63 / 0;
        }
    }

    /**
     * Hook for subclasses, called right after presenter.onStart.
     */
    public void postPresenterStart() {
        int i = branchState + 35;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            ((BaseFragmentMVP) null).superHashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null bundle is skipped, but the superclass is still called.
        if ((outState != null ? 1 : 0) != 0) {
            int i = branchSeed + 87;
            branchState = i % 128;
            int i2 = i % 2;
            outState.putSerializable("flowState", getFlowState());
            int i3 = branchState + 75;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        int i = branchSeed + 51;
        branchState = i % 128;
        super.onDestroyView();
        Disposable currentDisposable = null;
        Exception failure = null;
        try {
            presenter.setFlowStateForResultListener(null);
            currentDisposable = dataDisposable;
        } catch (Exception e) {
            failure = e;
        }
        if (failure == null) {
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (currentDisposable != null) {
                try {
                    if (!currentDisposable.isDisposed()) {
                        dataDisposable.dispose();
                        int i2 = branchSeed + 9;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
        }
        // Only the failure path drops the reference; on success the disposed object stays in the
        // field.
        if (failure != null) {
            dataDisposable = null;
            failure.printStackTrace();
        }
        presenter.unsubscribe();
        rootView = null;
    }

    @Override
    public void onStart() {
        int i = branchState + 117;
        branchSeed = i % 128;
        int i2 = i % 2;
        super.onStart();
        int i3 = branchState + 85;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onPause() {
        int i = branchSeed + 61;
        branchState = i % 128;
        int i1 = i % 2;
        super.onPause();
        // The presenter is paused before the resume subscription is cut, so no callback lands
        // after the fragment leaves the resumed state.
        presenter.onPause();
        disposable.dispose();
        int i2 = branchSeed + 33;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is shown before subscribing, so the first callbacks find it visible.
        showToolBar();
        // Each argument handles one presenter stream: navigation, page model, error, success,
        // warning, progress and generic view events.
        disposable = presenter.onResume(
                this::onFlowStateChange,
                this::onPageVMUpdate,
                this::onError,
                this::onSuccessMessage,
                this::onWarningMessage,
                this::showHideProgressBar,
                this::onViewEvent);
        int i = branchSeed + 11;
        branchState = i % 128;
        if ((i % 2 != 0 ? false : true)) {
            int i2 = 94 / 0;
        }
    }

    @Override
    public void onStop() {
        int i = branchSeed + 15;
        branchState = i % 128;
        int i1 = i % 2;
        super.onStop();
        int i2 = branchState + 89;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
    }

    /**
     * Null before the first onCreateView and after onDestroy.
     */
    public ViewDataBinding getRootBinding() {
        int i = branchSeed + 91;
        branchState = i % 128;
        int i2 = i % 2;
        ViewDataBinding viewDataBinding = binding;
        int i3 = branchSeed + 77;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return viewDataBinding;
    }

    @Deprecated
    public void onViewEvent(Object data) {
        int i = branchState + 107;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * No-op default for events from the data subscription, which stays open from onCreateView to
     * onDestroyView.
     */
    public void onDataViewEvent(Object data) {
        int i = branchState + 125;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * No-op hooks for subclasses shown inside a pager.
     */
    public void onPageSelected() {
        int i = branchSeed + 51;
        branchState = i % 128;
        int i2 = i % 2;
    }

    public void onPageUnselected() {
        int i = branchState + 17;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called once per onCreate; the result is kept in the presenter field.
     */
    public abstract Presenter<T> getPresenter();

    /**
     * Receives each page view-model update while resumed.
     */
    public abstract void onPageVMUpdate(T t);

    /**
     * Layout inflated once for each new binding.
     */
    public abstract int getFragmentLayout();

    /**
     * True shows the progress helper and false dismisses it.
     */
    public void showHideProgressBar(Boolean visibility) {
        int i = branchState + 51;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            boolean booleanValue = visibility;
            int i2 = 44 / 0;
            if (!booleanValue) {
                progressable.dismiss();
                return;
            }
        } else {
            if (!visibility.booleanValue()) {
                progressable.dismiss();
                return;
            }
        }
        progressable.show();
        int i3 = branchSeed + 117;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    protected void setProgressbarMessage(String message) {
        int i = branchState + 121;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            progressable.setMessage(message);
            int length = ((Object[]) null).length;
        } else {
            progressable.setMessage(message);
        }
        int i2 = branchState + 37;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Snackbar with an empty title on the binding root, so it needs a binding; the true flag is
     * passed through to showSnackBar.
     */
    public void onSuccessMessage(String message) {
        int i = branchState + 115;
        branchSeed = i % 128;
        showSnackBar(binding.getRoot(), "", message, true);
        int i2 = branchState + 115;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 98 / 0;
        }
    }

    /**
     * Same placement as onSuccessMessage, with the warning style.
     */
    public void onWarningMessage(String message) {
        int i = branchState + 39;
        branchSeed = i % 128;
        int i2 = i % 2;
        showWarningSnackBar(binding.getRoot(), "", message);
        int i3 = branchState + 91;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses rootView rather than the binding root, so after onDestroyView it receives null.
     */
    public void onError(ErrorInfo errorInfo) {
        int i = branchSeed + 23;
        branchState = i % 128;
        if (i % 2 == 0) {
            showError(rootView, errorInfo);
            int length = ((Object[]) null).length;
        } else {
            showError(rootView, errorInfo);
        }
        int i3 = branchSeed + 51;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroy() {
        int i = branchState + 5;
        branchSeed = i % 128;
        int i2 = i % 2;
        presenter.onDestroy();
        presenter = null;
        binding = null;
        super.onDestroy();
        int i3 = branchState + 67;
        branchSeed = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public View getRootView() {
        int i = branchState + 85;
        branchSeed = i % 128;
        int i2 = i % 2;
        View view = rootView;
        int i3 = branchState + 105;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    /**
     * Navigation is left to the hosting activity.
     */
    public void onFlowStateChange(FlowState flowState) {
        int i = branchSeed + 45;
        branchState = i % 128;
        int i1 = i % 2;
        getBaseActivity().performFlowOperation(flowState);
        int i2 = branchState + 109;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public ResultObservable<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        ResultObservable<FlowStateResult> performFlowOperationForResult;
        int i = branchState + 85;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            performFlowOperationForResult = getBaseActivity().performFlowOperationForResult(flowState);
            int i2 = 74 / 0;
        } else {
            performFlowOperationForResult = getBaseActivity().performFlowOperationForResult(flowState);
        }
        return performFlowOperationForResult;
    }

    @Override
    public void postFlowStateResult(final FlowStateResult result) {
        int i = branchState + 85;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            getBaseActivity().setResultAndFinish(result);
            int length = ((Object[]) null).length;
            return;
        }
        getBaseActivity().setResultAndFinish(result);
    }

    /**
     * Default is the active screen name; override it to report another component name.
     */
    public String getLoadInstanceIdComponentName() {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i2 = i % 2;
        String activeScreenName = getActiveScreenName();
        int i3 = branchSeed + 21;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((BaseFragmentMVP) null).superHashCode();
        }
        return activeScreenName;
    }

    /**
     * Tries in order the "sourcestate" FlowState's non-empty string, then the non-empty text of
     * "sources", then an argument under a decoded key, then getDefaultSource; for example, with no
     * "sourcestate" and "sources" holding "home", it returns "home". getFlowState() must be
     * non-null.
     */
    public String getPrevScreenNameFromFlowState() {
        Serializable obj = (Serializable) getFlowState().getExtras().get("sources");
        FlowState flowState = (FlowState) getFlowState().getExtras().get("sourcestate");
        if (flowState != null && !TextUtils.isEmpty(flowState.getFlowState().getString())) {
            return flowState.getFlowState().getString();
        }
        if (!(obj == null) ? !TextUtils.isEmpty(obj.toString()) : false) {
            return obj.toString();
        }
        if (getArguments() != null) {
            int i = branchState + 103;
            branchSeed = i % 128;
            int i1 = i % 2;
            // Both the lookup and the read rebuild the same key through decodeString and intern
            // it.
            if (getArguments().containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                String string = requireArguments().getString(decodeString(true, new int[]{}, new byte[]{}).intern());
                int i2 = branchSeed + 97;
                branchState = i2 % 128;
                if (i2 % 2 == 0) {
                    ((BaseFragmentMVP) null).superHashCode();
                }
                return string;
            }
        }
        return getDefaultSource();
    }

    // Decodes a slice of the shared character table: unfolds, rotates, optionally reverses and shifts it.
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        String str;
        // The loop index is the shared static NextLayoutState.cursor, so the lock keeps concurrent
        // callers from moving it under each other.
        synchronized (NextLayoutState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                NextLayoutState.cursor = 0;
                char previous = '\0';
                while (NextLayoutState.cursor < length) {
                    if (flags[NextLayoutState.cursor] == 1) {
                        decoded[NextLayoutState.cursor] = (char) ((chars[NextLayoutState.cursor] << 1) + 1 - previous);
                    } else {
                        decoded[NextLayoutState.cursor] = (char) ((chars[NextLayoutState.cursor] << 1) - previous);
                    }
                    previous = decoded[NextLayoutState.cursor];
                    NextLayoutState.cursor++;
                }
                chars = decoded;
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", since the
            // first two chars go to the tail and the rest move to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                NextLayoutState.cursor = 0;
                while (NextLayoutState.cursor < length) {
                    reversed[NextLayoutState.cursor] = chars[length - NextLayoutState.cursor - 1];
                    NextLayoutState.cursor++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                NextLayoutState.cursor = 0;
                while (NextLayoutState.cursor < length) {
                    // Subtracts params[2], the same value read into shift.
                    chars[NextLayoutState.cursor] = (char) (chars[NextLayoutState.cursor] - params[2]);
                    NextLayoutState.cursor++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    /**
     * Tracking is off in the base class; subclasses return true to enable
     * setPerformanceCommonParamsToPresenter.
     */
    public boolean shouldTrackPerformanceEvents() {
        int i = branchSeed + 19;
        branchState = i % 128;
        int i2 = i % 2;
        int i3 = branchSeed + 107;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((BaseFragmentMVP) null).superHashCode();
        }
        return false;
    }

    /**
     * Empty fallback when no flow-state extra or argument names a previous screen.
     */
    public String getDefaultSource() {
        int i = branchState + 101;
        branchSeed = i % 128;
        int i2 = i % 2;
        int i3 = branchState + 21;
        branchSeed = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return "";
        }
        int length = ((Object[]) null).length;
        return "";
    }

    /**
     * Returns the hash code as the superclass computes it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
