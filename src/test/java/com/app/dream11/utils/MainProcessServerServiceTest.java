/*
 * Binds to the main-process server service and talks to it through the stub from asInterface. It
 * checks that isAllowed answers from the group names in ServerRegistry.Lookup and that repeated
 * binds return the same binder.
 */
package com.app.dream11.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.ServerRegistry;
import o.ServiceStub;

@RunWith(RobolectricTestRunner.class)
public class MainProcessServerServiceTest {
    @After
    public void clearRegistry() {
        // Lookup is static, so added groups are cleared after each test to keep them from leaking
        // into others.
        ServerRegistry.Lookup.clear();
    }

    @Test
    public void aBoundClientIsAllowedOnlyTheGroupsThatTheMainProcessServes() throws Exception {
        MainProcessServerService service = Robolectric.buildService(MainProcessServerService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        // The group is added only after binding, so isAllowed must read the registry at call time.
        ServerRegistry.Lookup.add("group-1");

        ServiceStub stub = ServiceStub.Transaction.asInterface(binder);
        assertTrue(stub.isAllowed("group-1"));
        assertFalse(stub.isAllowed("group-2"));
        assertSame(binder, service.onBind(new Intent()));
    }
}
