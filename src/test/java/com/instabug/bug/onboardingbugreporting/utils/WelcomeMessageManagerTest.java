/*
 * Drives the welcome-message manager inside a Robolectric app and watches which activity the plain
 * app screen starts. The manager's work runs through the main looper, so each test idles that
 * looper, or advances its clock, before reading the started intent. Invocation events live in a
 * process-wide singleton, so tearDown puts SHAKE back after a test switches them to NONE.
 */
package com.instabug.bug.onboardingbugreporting.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.instabug.bug.onboardingbugreporting.OnboardingActivity;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.ActivityCounter;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeMessageManagerTest {

    private Activity appScreen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The context holder and the activity counter are created before the activity is built, so
        // both exist when that activity starts.
        new ContextHolder(app);
        ActivityCounter.getInstance();
        appScreen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        InvocationManager.getInstance().setInstabugInvocationEvents(InstabugInvocationEvent.SHAKE);
    }

    @Test
    public void showWelcomeMessageOpensTheOnboardingScreenOverTheApp() {
        // State 0 should open the onboarding screen and carry the same state in the welcome_state
        // extra.
        new WelcomeMessageManager().showWelcomeMessage(0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(appScreen).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("welcome_state", -1));
    }

    @Test
    public void disabledStateOrNoInvocationEventShowsNothing() {
        WelcomeMessageManager manager = new WelcomeMessageManager();
        // State 2 shows nothing, and with no invocation event even state 0 shows nothing.
        manager.showWelcomeMessage(2);
        InvocationManager.getInstance().setInstabugInvocationEvents(InstabugInvocationEvent.NONE);
        manager.showWelcomeMessage(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(appScreen).getNextStartedActivity());
    }

    @Test
    public void scheduledAutoShowOpensTheScreenAfterTenSeconds() {
        new WelcomeMessageManager().scheduleAutoShow();
        // Nothing has opened nine seconds in; one more second reaches the ten-second delay and the
        // screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        assertNull(shadowOf(appScreen).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent started = shadowOf(appScreen).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());
    }
}
