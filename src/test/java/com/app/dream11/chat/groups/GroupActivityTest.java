package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The group chat host colours its bars and treats only the toolbar's home button as back. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    @Test
    public void opensWithGroupColoursAndHomeGoesBack() {
        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class).setup().get();
        assertEquals(0xFF1B1B1B, activity.getWindow().getStatusBarColor());
        assertFalse(activity.shouldHideSoftInput());

        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(42)));
        assertFalse(activity.isFinishing());
        MenuItem home = new RoboMenuItem(android.R.id.home);
        assertTrue(activity.onOptionsItemSelected(home));
        assertTrue(activity.isFinishing());
    }
}
