/*
 * Base fragment that ties screen analytics, toolbar and error display to a hosting BaseActivity.
 * onCreate builds an AppController, takes the app data provider, restores the screen name and
 * send-event flag from saved state, then names the controller. Each onStart then reports the
 * screen to AnalyticsTracker if the flag allows it. onSaveInstanceState writes both values back so
 * they survive recreation. onAttach and onDetach add and remove a user-log observer on the host's
 * lifecycle, and many helpers cast getActivity() to BaseActivity, so the host must be one.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;
import com.garmeza.react.utils.UserLogLifecycleObserver;

import java.lang.annotation.Annotation;
import java.util.Map;

import common.AnalyticsTracker;
import common.AppController;
import o.ActivityResultContracts$GetContent;
import o.CoreComponentHolder;
import o.isListening;
import common.ErrorHandler;
import common.Logger;
import common.NoToolbarFragment;
import common.ScreenName;
import common.SnackBarHelper;

public class BaseFragment extends Fragment implements CoreComponentHolder {

    protected Logger logger = new Logger(this);
    protected IAppDataProvider provider;
    protected AppController appController;
    /**
     * Stays null until the first setFlowState call, which is what lets setFlowState tell a first
     * assignment from a later change.
     */
    private FlowState flowState;

    private static final String EXTRA_SCREEN_NAME = "screen_name";
    private static final String EXTRA_SHOULD_SEND_EVENT = "should_send_event";
    /**
     * Empty means sendEvents reports the concrete class's simple name; setScreenName(String)
     * overrides it and the value is saved and restored.
     */
    private String mScreenName = "";
    private boolean mShouldSendEvent = true;

    protected View rootView = null;
    /**
     * Created per instance with the concrete subclass's simple name; it is attached to the host
     * activity's lifecycle, not the fragment's.
     */
    private final UserLogLifecycleObserver userLogObsvr = new UserLogLifecycleObserver(getClass().getSimpleName(), DreamApplication.getInstance());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appController = new AppController();
        provider = DreamApplication.getInstance().getAppDataProvider();
        // Restoring before onStart means a recreated fragment reports the same screen name and
        // keeps a disabled event flag.
        restoreBundleParams(savedInstanceState);
        setScreenName();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes started again, so the screen is tracked on
        // every start, not only on creation.
        sendEvents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or the cast in getBaseActivity throws.
        getBaseActivity().getLifecycle().addObserver(userLogObsvr);
    }

    public boolean onBackPressed() {
        // Return true if you override this and intercept the back press
        return false;
    }

    public void setOverFlowIcon() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.overflow_help);
        if (getBaseActivity() != null && getBaseActivity().getToolbar() != null) {
            getBaseActivity().getToolbar().setOverflowIcon(drawable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Values are written before super so they are in the bundle the framework keeps.
        if (outState != null) {
            outState.putBoolean(EXTRA_SHOULD_SEND_EVENT, mShouldSendEvent);
            outState.putString(EXTRA_SCREEN_NAME, mScreenName);
        }
        super.onSaveInstanceState(outState);
    }

    private void restoreBundleParams(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Defaults match the field initialisers, so a bundle without these keys yields the
            // same state as a fresh fragment.
            mScreenName = savedInstanceState.getString(EXTRA_SCREEN_NAME, "");
            mShouldSendEvent = savedInstanceState.getBoolean(EXTRA_SHOULD_SEND_EVENT, true);
        }
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showError(View containerView, ErrorModel error) {
        ErrorHandler.getInstance().showError(containerView, error);
    }

    public void showError(View containerView, ActivityResultContracts$GetContent error) {
        ErrorHandler.getInstance().showError(containerView, error);
    }

    public void showError(View containerView, ErrorModel error, boolean scrollToTop) {
        ErrorHandler.getInstance().showError(containerView, error, scrollToTop);
    }

    public void showSnackBar(View containerView, String message, String type, boolean scrollToTop) {
        SnackBarHelper.show(getContext(), containerView, message, type, scrollToTop);
    }

    public void showWarningSnackBar(View containerView, String message, String type) {
        SnackBarHelper.showWarning(getContext(), containerView, message, type);

    }

    public void showError(View containerView, String title, String body) {
        ErrorModel errorModel = new ErrorModel("", title, body);
        showError(containerView, errorModel);
    }

    public void showError(View containerView, String title, String body, boolean scrollToTop) {
        ErrorModel errorModel = new ErrorModel("", title, body);
        showError(containerView, errorModel, scrollToTop);
    }

    public void showError(View containerView, Throwable throwable) {
        // Converts the throwable to an ErrorModel through ErrorHandler and reuses the ErrorModel
        // overload.
        showError(containerView, ErrorHandler.getInstance().fromThrowable(throwable));
    }

    public void setTitle(String title) {
        // Inside a NoToolbarFragment parent it returns before touching the toolbar, leaving the
        // toolbar as it is.
        if (getParentFragment() != null && getParentFragment() instanceof NoToolbarFragment) {
            //dont show toolbar
            return;
        }

        // showToolBar checks for a null activity itself, so it can run before the check below.
        showToolBar();

        if (getBaseActivity() == null) {
            return;
        }

        getBaseActivity().showBackArrow();

        // The title view is shown with zeroed padding while the toolbar icon and toolbar image are
        // hidden, so only the text title appears.
        CustomTextView titleTextView = getBaseActivity().findViewById(R.id.tv_title);
        if (titleTextView != null) {
            titleTextView.setPadding(0, 0, 0, 0);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
        View iconView = getBaseActivity().findViewById(R.id.img_toolbar);
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
        if (getBaseActivity().getToolbarImage() != null) {
            getBaseActivity().getToolbarImage().setVisibility(View.GONE);
        }
    }

    public void showBackArrow() {
        // Unlike showToolBar and hideToolBar, this does not check for a null activity.
        getBaseActivity().showBackArrow();
    }

    public void showToolBar() {
        if (getBaseActivity() != null)
            getBaseActivity().showToolbar();
    }

    public void hideToolBar() {
        if (getBaseActivity() != null)
            getBaseActivity().hideToolbar();
    }

    public boolean shouldShowChatNotification(String channelId) {
        return false;
    }

    @Override
    public void onResume() {
        Logger.log("resumed " + this.getClass().getSimpleName());
        super.onResume();
        // The controller's name is set again on every resume as well as in onCreate.
        setScreenName();
    }


    @Override
    public void onPause() {
        Logger.log("paused " + this.getClass().getSimpleName());
        super.onPause();
    }

    /**
     * A subclass annotated with ScreenName gets that annotation's getName() value, otherwise its
     * simple class name; the loop keeps the last match. This only names appController and does not
     * change mScreenName, which sendEvents uses.
     */
    private void setScreenName() {
        String screenName = this.getClass().getSimpleName();
        try {
            Annotation[] annotations = this.getClass().getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof ScreenName) {
                    screenName = ((ScreenName) annotation).getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // appController is null only if this runs before onCreate assigns it.
        if (appController != null) {
            appController.setName(screenName);
        }
    }

    protected void performFlowOperation(FlowState state) {
        getBaseActivity().performFlowOperation(state);
    }

    public void setFlowState(FlowState flowState) {
        // Example: the first call with state A stores A with no callback; a second call with B
        // stores B and calls onNewFlowState(B). Passing null makes the next call count as a first
        // assignment again.
        boolean isInitialised = this.flowState != null;
        this.flowState = flowState;
        if (isInitialised) {
            onNewFlowState(flowState);
        }
    }

    public void changeStatusBarColor(int colorResId) {
        getBaseActivity().setStatusBarColor(colorResId);
    }

    public FlowState getFlowState() {
        return flowState;
    }

    protected boolean shouldSendEvents() {
        return mShouldSendEvent;
    }

    public void sendEvents() {
        if (shouldSendEvents()) {
            // Example: with mScreenName "" a subclass named LoginFragment is tracked as
            // "LoginFragment"; the extra params are null unless a subclass overrides
            // getExtraScreenLoadedParams.
            AnalyticsTracker.trackScreen(TextUtils.isEmpty(mScreenName) ? getClass().getSimpleName() : mScreenName,
                    getExtraScreenLoadedParams());
        }
    }

    public void setShouldSendEvent(boolean shouldSendEvent) {
        mShouldSendEvent = shouldSendEvent;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    /**
     * Always the class name, whatever setScreenName stored.
     */
    public String getActiveScreenName() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return mScreenName;
    }

    /**
     * Hook for subclasses to add properties to the screen event; null adds none.
     */
    protected Map<String, Object> getExtraScreenLoadedParams() {
        return null;
    }

    /**
     * Called only by setFlowState, and only when a flow state was already set.
     */
    public void onNewFlowState(FlowState flowState) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        getBaseActivity().getLifecycle().removeObserver(userLogObsvr);
    }

    @Override
    public isListening provideCoreComponent() {
        // Delegates to the host activity, so it needs the fragment to be attached.
        return getBaseActivity().provideCoreComponent();
    }

    @Override
    public void onDestroyView() {
        // The view is removed from its parent before super tears the view down.
        removeViewFragment();
        super.onDestroyView();
    }

    /**
     * getView() is preferred; rootView is used and cleared only when getView() is null, so a
     * non-null getView leaves rootView set.
     */
    private void removeViewFragment() {
        View currentView = getView();
        if (currentView != null) {
            removeView(currentView);
        } else if (rootView != null) {
            removeView(rootView);
            rootView = null;
        }
    }

    public View getRootView() {
        return rootView;
    }

    private void removeView(View view) {
        // The cast assumes the parent is a ViewGroup or null.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
