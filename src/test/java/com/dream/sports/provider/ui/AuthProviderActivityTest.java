package com.dream.sports.provider.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import o.PluginRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AuthProviderActivityTest {
    /** The plugger is one per process; each test starts it anew. */
    @Before
    public void forgetThePlugger() throws Exception {
        Field started = PluginRegistry.class.getDeclaredField("initConfig");
        started.setAccessible(true);
        started.set(PluginRegistry.registry, null);
        Field plugins = PluginRegistry.class.getDeclaredField("plugins");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(PluginRegistry.registry)).clear();
    }

    private static ActivityController<AuthProviderActivity> open(String redirectUri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthProviderActivity.class);
        if (redirectUri != null) {
            intent.putExtra("redirect_uri", redirectUri);
        }
        return Robolectric.buildActivity(AuthProviderActivity.class, intent).setup();
    }

    private static Bundle result(AuthProviderActivity activity) {
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    @Test
    public void aValidRedirectAsksForConsentAndOfflineOffersARetry() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);

        AuthProviderActivity activity = open("https://auth.login.example/authorize?preAuthSessionId=p-1&client_id=c-9&client_name=Partner").get();

        assertEquals(View.VISIBLE, activity.genericErrorGroup.getVisibility());
        assertEquals(View.GONE, activity.webViewGroup.getVisibility());
        assertEquals(activity.getString(com.app.dream11Pro.R.string.retry),
                ((TextView) activity.findViewById(com.app.dream11Pro.R.id.retryGeneric)).getText().toString());
        assertEquals(activity.getString(com.app.dream11Pro.R.string.internet_fail),
                ((TextView) activity.findViewById(com.app.dream11Pro.R.id.tryAgainText)).getText().toString());

        activity.onBackPressed();
        assertEquals("LOGIN_DISMISSED", result(activity).getString("code"));
    }

    @Test
    public void aMissingOrForeignRedirectEndsTheSignIn() {
        Bundle empty = result(open(null).get());
        assertEquals("SOMETHING_WENT_WRONG", empty.getString("code"));
        assertEquals("REDIRECT_URI_EMPTY", empty.getString("errorCause"));

        Bundle foreign = result(open("https://evil.example/authorize?preAuthSessionId=p-1").get());
        assertEquals("REDIRECT_URI_INVALID", foreign.getString("errorCause"));
        assertEquals(-1, foreign.getInt("errorCode"));
    }
}
