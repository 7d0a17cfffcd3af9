/*
 * Robolectric tests for SMSReceiver, which is tied to a fragment's lifecycle. One test checks that
 * the receiver is registered for the SMS_RECEIVED action only while its fragment is active. The
 * other checks that a broadcast holding no messages puts nothing on OtpBus. The listens helper
 * inspects the receivers registered on the shadow application, so no real broadcast is needed to
 * tell whether the receiver is listening.
 */
package com.app.dream11;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import common.OtpBus;
import common.OtpMessage;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {
    /**
     * A registration counts only when it is this exact receiver instance and its filter includes
     * the SMS_RECEIVED action.
     */
    private static boolean listens(SMSReceiver receiver) {
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() == receiver && wrapper.getIntentFilter().hasAction("android.provider.Telephony.SMS_RECEIVED")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listensForTextMessagesOnlyWhileItsScreenIsResumed() {
        // setup() drives the activity through create, start and resume, so a fragment committed
        // with commitNow reaches the resumed state at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "otp").commitNow();
        SMSReceiver receiver = new SMSReceiver(fragment);

        // Adding an observer to a lifecycle that is already resumed replays the missed events, so
        // the receiver registers during this call.
        fragment.getLifecycle().addObserver(receiver);
        assertTrue(listens(receiver));

        // Removing the fragment moves its lifecycle down through pause, so the receiver must
        // unregister by the time commitNow returns.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(listens(receiver));
    }

    @Test
    public void aBroadcastWithoutMessagesPostsNoPassword() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "otp").commitNow();
        // The observer subscribes before the broadcast, so any message posted during onReceive
        // would be recorded.
        TestObserver<OtpMessage> posted = OtpBus.getInstance().messages().test();

        // The empty Bundle means the intent has extras but no message entries in them.
        new SMSReceiver(fragment).onReceive(activity, new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(new Bundle()));

        posted.assertNoValues();
    }
}
