/*
 * Checks that the data-share content provider gives no cursor to a caller it does not authorise.
 * The refusal holds even when single sign-on is enabled and both tokens are stored. The
 * preferences are written through the app component's preference store before the provider is set
 * up, so the tokens exist when query runs.
 */
package com.app.dream11.core.service;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import o.AppComponentProvider;
import o.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session share: only an app with the authorised signature gets the tokens, and no app is named. */
@RunWith(RobolectricTestRunner.class)
public class DataShareServiceTest {

    @Test
    public void handsTheSessionToNoAppItDoesNotAuthorise() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = AppComponentProvider.get(app).storageModule().preferenceStore();
        store.put("is_sso_enabled", "true");
        store.put("refresh_token", "refresh");
        store.put("access_token", "access");
        // Robolectric registers the provider under this authority and calls its onCreate before
        // returning it.
        DataShareService service = Robolectric.setupContentProvider(DataShareService.class, "com.app.dream11Pro.datashare");
        String[] projection = {"access_token", "refresh_token", "user_id"};

        // Both the bare authority and the /tokens path return null, not an empty cursor.
        assertNull(service.query(Uri.parse("content://com.app.dream11Pro.datashare"), projection, null, null, null));
        assertNull(service.query(Uri.parse("content://com.app.dream11Pro.datashare/tokens"), projection, null, null, null));
    }
}
