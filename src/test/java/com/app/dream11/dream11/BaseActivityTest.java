/*
 * Uses a BaseActivity subclass that records every flow state passed to handleFlowState to check
 * three paths. The first is the state carried in the opening intent under FLOW_STATE. The second
 * is a state that maps to another activity and so starts it. The third is a result sent back
 * through setResultAndFinish.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.utils.FlowStates;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen gets the flow state it was opened with, and opens others where they are shown. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Always returns true and keeps the states in the order they arrive, so tests can count and
     * compare deliveries.
     */
    public static class RecordingActivity extends BaseActivity {
        final List<FlowState> handled = new ArrayList<>();

        @Override
        public boolean handleFlowState(FlowState flowState) {
            handled.add(flowState);
            return true;
        }
    }

    @Test
    public void opensWithTheIntentsFlowStateAndStartsTheActivityAnotherStateNames() {
        FlowState opening = new FlowState(FlowStates.CHAT_GROUP_LIST);
        opening.putExtra("groupId", "g-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class)
                .putExtra(BaseActivity.FLOW_STATE, opening);
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
        // Exactly one delivery means the opening state is handed over once during setup, not again
        // on start or resume.
        assertEquals(1, activity.handled.size());
        assertEquals("g-1", activity.getFlowState().getString("groupId"));

        FlowState home = new FlowState(FlowStates.RN_HOME);
        // clearTask is what makes the started intent carry NEW_TASK together with CLEAR_TASK, as
        // checked below.
        home.clearTask();
        activity.performFlowOperation(home);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
        assertSame(FlowStates.RN_HOME, ((FlowState) started.getSerializableExtra(BaseActivity.FLOW_STATE)).getFlowState());
        // Comparing the whole flags value means no other flag may be set alongside these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void aStateWithNoActivityOfItsOwnIsHandledInPlace() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        FlowState message = new FlowState(FlowStates.SUCCESS_MSG);
        // SUCCESS_MSG names no activity of its own, so it reaches handleFlowState on this activity
        // and nothing is started.
        activity.performFlowOperation(message);
        assertSame(message, activity.handled.get(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aResultGoesBackToTheOpenerAndClosesTheScreen() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // A true result maps to RESULT_OK; the FlowStateResult itself travels back serialized
        // under FLOW_STATE_RESULT, with its extras intact.
        FlowStateResult result = new FlowStateResult(true);
        result.putExtra("image_path", "/tmp/a.png");
        activity.setResultAndFinish(result);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FlowStateResult back = (FlowStateResult) shadowOf(activity).getResultIntent().getSerializableExtra(BaseActivity.FLOW_STATE_RESULT);
        assertEquals("/tmp/a.png", back.getExtra("image_path"));
    }
}
