/*
 * Builds the launch intent with ReactTransparentActivity.Companion.createIntent and checks four
 * things: its target, that it carries NEW_TASK, the screen name under
 * LaunchParamsMapper.SCREEN_NAME with each prop as a top-level extra, and that the manifest
 * resolves it.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.LaunchParams;
import shared.LaunchParamsMapper;

@RunWith(RobolectricTestRunner.class)
public class ReactTransparentActivityTest {
    @Test
    public void opensTheReactScreenWithItsPropsInANewTask() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle props = new Bundle();
        props.putString("groupId", "g1");

        Intent intent = ReactTransparentActivity.Companion.createIntent(context, new LaunchParams("GroupInfo", props));

        assertEquals(ReactTransparentActivity.class.getName(), intent.getComponent().getClassName());
        // Masking checks only that NEW_TASK is present; other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("GroupInfo", intent.getStringExtra(LaunchParamsMapper.SCREEN_NAME));
        assertEquals("g1", intent.getStringExtra("groupId"));
        // resolveActivity gives null when no declared activity matches the intent, so this proves
        // the manifest entry exists.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
    }
}
