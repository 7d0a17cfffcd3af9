/*
 * Checks how the React activities build their intents from launch params and flags, and how the
 * activity passes that intent to its delegate. The screen name and the props bundle both travel as
 * intent extras. A flag argument of -1 adds no flags at all. The transparent variant targets its
 * own class and does not ask for a white background.
 */
package com.garmeza.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ExtrasReactActivityDelegate;
import shared.LaunchParams;
import shared.LaunchParamsMapper;
import shared.ReactActivityBridge;

@RunWith(RobolectricTestRunner.class)
public class D11ReactActivityTest {
    @Test
    public void opensTheJsAppWithTheScreenAndPropsAsLaunchOptions() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle props = new Bundle();
        props.putString("matchId", "42");
        // The "matchId" prop is expected to come back as a plain extra next to the screen name.
        Intent intent = D11ReactActivity.Companion.createIntent(context, new LaunchParams("Withdrawal", props), Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // get() returns the activity without running its lifecycle, so only its intent and its
        // delegate are inspected.
        D11ReactActivity activity = Robolectric.buildActivity(D11ReactActivity.class, intent).get();
        ExtrasReactActivityDelegate delegate = (ExtrasReactActivityDelegate) activity.createReactActivityDelegate();

        assertEquals(ReactActivityBridge.getMainComponentName(), delegate.getMainComponentName());
        // Masking with CLEAR_TOP checks that this flag is set, whatever other bits the intent may
        // carry.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("42", activity.getIntent().getExtras().getString("matchId"));
        assertEquals("Withdrawal", activity.getIntent().getExtras().getString(LaunchParamsMapper.SCREEN_NAME));
        assertTrue(activity.useWhiteBackground());
    }

    @Test
    public void noFlagsAreAddedForMinusOneAndTheTransparentScreenKeepsItsBackground() {
        Context context = RuntimeEnvironment.getApplication();
        // -1 means "no flag", so getFlags() must be exactly 0.
        Intent intent = D11ReactActivity.Companion.createIntent(context, new LaunchParams("Home", null), -1);
        Intent transparent = D11ReactTransparentActivity.Companion.createIntent(context, new LaunchParams("Home", null));

        assertEquals(0, intent.getFlags());
        assertEquals(D11ReactTransparentActivity.class.getName(), transparent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(D11ReactTransparentActivity.class, transparent).get().useWhiteBackground());
    }
}
