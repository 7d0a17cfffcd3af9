/*
 * Attaches BaseFragment subclasses to a plain BaseActivity and checks four things: the toolbar,
 * the log lines Robolectric's ShadowLog captures under the UserLog and AnalyticsTracker tags,
 * flow-state change notices, and the screen name after controller.recreate. Logs are cleared
 * before each test, and in the recreation test again just before recreate, so a match can only
 * come from lines written afterwards.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

import common.NoToolbarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * A fragment on a BaseActivity: it titles the activity's toolbar, logs its lifecycle to the
 * application's user log, tracks its screen on start and keeps its screen name across recreation.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Records each state passed to onNewFlowState, in order, so a test can count which
     * setFlowState calls counted as changes.
     */
    public static class TitledFragment extends BaseFragment {
        final List<FlowState> newStates = new ArrayList<>();

        @Override
        public void onNewFlowState(FlowState flowState) {
            newStates.add(flowState);
        }
    }

    /**
     * Implementing NoToolbarFragment is the only thing this parent does; it is what makes
     * BaseFragment children leave the activity's toolbar untouched.
     */
    public static class ToolbarFreeParent extends Fragment implements NoToolbarFragment {
    }

    @Before
    public void clearLogs() {
        ShadowLog.reset();
    }

    /**
     * Joins every message logged under the tag, one per line, so contains can search across all
     * entries; a tag with no logs gives an empty string.
     */
    private static String joined(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void titlesTheToolbarLogsItsLifecycleAndTracksItsScreen() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The toolbar is hidden and the image shown first, the opposite of what setTitle should
        // leave, so the checks below prove setTitle changed both.
        activity.hideToolbar();
        activity.getToolbarImage().setVisibility(View.VISIBLE);
        TitledFragment fragment = new TitledFragment();
        // commitNow runs the add at once and brings the fragment up to the activity's resumed
        // state, which writes the onResume log line checked below.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "titled").commitNow();

        fragment.setTitle("My Matches");

        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("My Matches", title.getText().toString());
        assertEquals(View.VISIBLE, activity.getToolbar().getVisibility());
        assertEquals(View.GONE, activity.getToolbarImage().getVisibility());
        assertTrue(joined("UserLog").contains("TitledFragment::onResume"));
        assertTrue(joined("AnalyticsTracker").contains("screen TitledFragment"));
    }

    @Test
    public void aChildOfAToolbarFreeFragmentLeavesTheToolbarAlone() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.hideToolbar();
        ToolbarFreeParent parent = new ToolbarFreeParent();
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        TitledFragment child = new TitledFragment();
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();

        child.setTitle("Hidden");

        assertEquals(View.GONE, activity.getToolbar().getVisibility());
        // The title view was never written, so it still holds its empty text.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void onlyFlowStatesAfterTheFirstAreAnnounced() {
        TitledFragment fragment = new TitledFragment();
        FlowState first = new FlowState(FlowStates.SUCCESS_MSG);
        FlowState second = new FlowState(FlowStates.RN_HOME);
        fragment.setFlowState(first);
        fragment.setFlowState(second);
        fragment.setFlowState(null);
        fragment.setFlowState(first);
        assertEquals(2, fragment.newStates.size());
        assertEquals(second, fragment.newStates.get(0));
        assertEquals(null, fragment.newStates.get(1));
        assertEquals(first, fragment.getFlowState());
    }

    @Test
    public void aCustomScreenNameOutlivesRecreationAndIsTracked() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        TitledFragment fragment = new TitledFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "titled").commitNow();
        // The name is set after the fragment is added, so it can only survive recreation through
        // the fragment's saved state.
        fragment.setScreenName("Match Centre");
        ShadowLog.reset();

        controller.recreate();

        // The fragment manager rebuilds fragments by tag, so this is a new instance carrying the
        // restored name.
        BaseFragment restored = (BaseFragment) controller.get().getSupportFragmentManager().findFragmentByTag("titled");
        assertEquals("Match Centre", restored.getScreenName());
        assertTrue(joined("AnalyticsTracker").contains("screen Match Centre"));
    }
}
