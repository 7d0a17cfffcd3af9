/*
 * onCreate builds the layout in code, makes the toolbar the action bar and ties a FragmentHelper
 * to the container's generated id, in that order. Only on a first creation is the intent's
 * FlowState stored and passed to handleFlowState. That call happens inside super.onCreate, so a
 * subclass's own onCreate code has not run yet. performFlowOperation either calls handleFlowState
 * here or starts the target activity with the state as its Flow_State extra, which closes the loop
 * back into this onCreate.
 */
package com.app.dream11.dream11;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import java.io.Serializable;

import io.reactivex.disposables.CompositeDisposable;

import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;

import o.CoreComponentHolder;
import o.FragmentHelper;
import o.isListening;

/**
 * The base of the app's screens: a toolbar over a content container, the FlowState that opened
 * the screen (read from the intent's "Flow_State" extra and handed to handleFlowState), and
 * performFlowOperation, which opens another flow state in the activity that shows it.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String FLOW_STATE = "Flow_State";
    public static final String FLOW_STATE_RESULT = "Flow_State_Result";

    private Toolbar toolbar;
    private ImageView toolbarImage;
    private FrameLayout container;
    private FragmentHelper fragmentHelper;
    /**
     * onCreate sets this only on a first creation, so after a recreation it stays null unless a
     * screen sets it itself.
     */
    private FlowState flowState;
    /** Subscriptions a screen holds while it lives; disposed in onDestroy. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before the layout is built; a screen that returns false keeps whatever
        // orientation the system gives it.
        if (shouldSetOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        CustomTextView title = new CustomTextView(this);
        // The fixed ids tv_title and img_toolbar let screens find the title view and the image by
        // id.
        title.setId(R.id.tv_title);
        toolbar.addView(title);
        toolbarImage = new ImageView(this);
        toolbarImage.setId(R.id.img_toolbar);
        toolbarImage.setVisibility(View.GONE);
        toolbar.addView(toolbarImage);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(this);
        // The id must exist before the FragmentHelper is built, because the helper places
        // fragments by this container id.
        container.setId(View.generateViewId());
        // Height 0 with weight 1 makes the container take all the space under the toolbar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), container.getId());
        // A missing intent, a missing extra or an extra of another type all mean no flow state is
        // handled.
        Serializable extra = getIntent() == null ? null : getIntent().getSerializableExtra(FLOW_STATE);
        // savedInstanceState is null only on a first creation, so a recreated screen does not
        // handle its opening state a second time.
        if (savedInstanceState == null && extra instanceof FlowState) {
            // Stored before handleFlowState runs, so the handler can already read it through
            // getFlowState.
            setFlowState((FlowState) extra);
            handleFlowState((FlowState) extra);
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription but leaves the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden through the focused view's window token; with nothing focused,
        // nothing is done.
        if (shouldHideSoftInput()) {
            View focus = getCurrentFocus();
            if (focus != null) {
                InputMethodManager input = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        super.onPause();
    }

    /** Portrait unless a screen says otherwise. */
    protected boolean shouldSetOrientation() {
        return true;
    }

    /** Whether the keyboard is closed when the screen goes to the background. */
    protected boolean shouldHideSoftInput() {
        return true;
    }

    /**
     * Shows the flow state in this screen; true when it was handled. The base handles none, so a
     * screen overrides it for the states it shows.
     */
    public boolean handleFlowState(FlowState flowState) {
        return false;
    }

    /**
     * Opens the flow state: in the activity that its FlowStates entry names, or here when it names
     * this activity or none.
     */
    public void performFlowOperation(FlowState flowState) {
        // A state with no FlowStates entry, or an entry with no parent activity, gives a null
        // target.
        Class<?> target = flowState.getFlowState() == null ? null : flowState.getFlowState().getParentActivity();
        // Compared by exact class, so a subclass of the target counts as a different activity and
        // gets a new intent.
        if (target == null || target == getClass()) {
            handleFlowState(flowState);
            return;
        }
        Intent intent = new Intent(this, target);
        // The whole FlowState travels as a Serializable extra, and the target's onCreate reads it
        // back under this same key.
        intent.putExtra(FLOW_STATE, flowState);
        if (flowState.isTaskToBeCleared()) {
            // NEW_TASK together with CLEAR_TASK closes every activity in the task before the
            // target starts, so back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    /** Hands the result back to the screen that opened this one, and closes this one. */
    public void setResultAndFinish(FlowStateResult result) {
        // getSuccess chooses the result code; the FlowStateResult is attached under
        // Flow_State_Result in both cases.
        setResult(result.getSuccess() ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra(FLOW_STATE_RESULT, result));
        finish();
    }

    public FlowState getFlowState() {
        return flowState;
    }

    public void setFlowState(FlowState flowState) {
        this.flowState = flowState;
    }

    public FragmentHelper getFragmentHelper() {
        return fragmentHelper;
    }

    /** The view that holds the whole screen. */
    public View getRootView() {
        // The window's content frame, which is the parent of the layout built in onCreate.
        return findViewById(android.R.id.content);
    }

    /** Puts the screen's own view below the toolbar. */
    public void setChildsContent(View view) {
        // Earlier views are removed first, so the container holds one screen view at a time.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** The image that a screen may show in the toolbar in place of its title; hidden at first. */
    public ImageView getToolbarImage() {
        return toolbarImage;
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /** Shows the up arrow, which goes back like the back key. */
    public void showBackArrow() {
        // Before onCreate has set the toolbar there is no action bar, and the call does nothing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** The app-wide core component that the application holds. */
    public isListening provideCoreComponent() {
        // The Application must implement CoreComponentHolder; if it does not, the cast throws
        // ClassCastException.
        return ((CoreComponentHolder) getApplication()).provideCoreComponent();
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setBlacktoolbar() {
        toolbar.setBackgroundColor(Color.BLACK);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    public void setToolbarBackgroundColor(int colorRes) {
        // Takes a color resource id, not a color value; ContextCompat resolves it against this
        // activity.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }
}
