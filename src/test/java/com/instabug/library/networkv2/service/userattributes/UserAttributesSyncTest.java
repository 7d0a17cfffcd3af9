/*
 * Syncs user attributes against a local KitApiServer whose base URL is set as the API base URL, so
 * the service's requests reach it. syncAttributes fetches the body registered under its second
 * argument. It stores that user's attributes, with the time-to-live, sync time and ETag, in
 * UserAttributesBaseService, which the test then reads back.
 */
package com.instabug.library.networkv2.service.userattributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.library.model.UserAttributeEntry;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kitserver.KitApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserAttributesSyncTest {

    private KitApiServer server;

    @Before
    public void setUp() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        server = new KitApiServer(10, 60);
        SettingsManager.getInstance().setApiBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps it from outliving the test.
        server.stop();
    }

    @Test
    public void aUsersAttributesAreSyncedStoredAndKeptWhileUnchanged() {
        server.putUserAttributes("t1", "{\"ttl\": 60, \"attributes\": {\"plan\": \"gold\"}}");
        UserAttributesBaseService store = new UserAttributesBaseService();
        UserAttributesService service = new UserAttributesService(new NetworkManager(), store);

        service.syncAttributes("user-1", "t1");

        List<UserAttributeEntry> attributes = store.getAttributes("user-1");
        assertEquals(1, attributes.size());
        assertEquals("plan", attributes.get(0).getKey());
        assertEquals("gold", attributes.get(0).getValue());
        // The ttl of 60 in the body is stored in milliseconds, as 60_000.
        assertEquals(60_000L, store.getTtl());
        assertTrue(store.getLastSyncTime() > 0);
        String eTag = store.getETag();

        // A second sync with unchanged data keeps the same ETag and the single attribute.
        service.syncAttributes("user-1", "t1");
        assertEquals(eTag, store.getETag());
        assertEquals(1, store.getAttributes("user-1").size());

        server.putUserAttributes("t2", "not json");
        service.syncAttributes("user-2", "t2");
        // A body that is not JSON leaves no attributes stored for that user.
        assertTrue(store.getAttributes("user-2").isEmpty());
    }
}
