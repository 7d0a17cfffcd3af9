/*
 * Checks the two ways the URL span handles a click, chosen by its third constructor argument. When
 * that flag is true, the URL goes to the UrlClickListener and no activity is started. When it is
 * false, the span starts an ACTION_VIEW intent for the URL and the listener is not called. Clicked
 * URLs are collected in a list field so each test can count them.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DreamUrlSpanTest {
    private final List<String> clicked = new ArrayList<>();
    /**
     * Only onUrlClicked records anything; onUrlSelected does nothing here, so the list holds
     * clicks alone.
     */
    private final DreamUrlSpan.UrlClickListener listener = new DreamUrlSpan.UrlClickListener() {
        @Override
        public void onUrlClicked(String url) {
            clicked.add(url);
        }

        @Override
        public void onUrlSelected(String url) {
        }
    };

    @Test
    public void anInAppLinkGoesToTheListenerAndOpensNothing() {
        View view = new View(RuntimeEnvironment.getApplication());

        new DreamUrlSpan("dream11://contest/42", view, true, listener).onClick(view);

        assertEquals(1, clicked.size());
        assertEquals("dream11://contest/42", clicked.get(0));
        // The in-app case is checked on the application's shadow, because the application is the
        // context the view was built from.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWebLinkOpensTheBrowserInsteadOfTheListener() {
        // Here the view's context is a set-up activity, and the started intent is read back from
        // that activity's shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);

        new DreamUrlSpan("https://help.example/faq", view, false, listener).onClick(view);

        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://help.example/faq"), opened.getData());
        assertEquals(0, clicked.size());
    }
}
