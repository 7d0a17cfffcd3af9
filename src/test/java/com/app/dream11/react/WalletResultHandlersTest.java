/*
 * Tests the handlers that receive activity results from wallet flows. The first test finds the
 * bridge module the app's React host registers and feeds the wallet-creation handler a cancelled
 * result that carries an error. It then expects an in-house create_wallet event with the wallet
 * name, a failure status and the error code. The second test drives the link/unlink handler
 * through a success, a cancel with an error and a cancel with no data, and records how each
 * settles a promise.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.ErrorResult;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletResultHandlersTest {
    private final DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private Dream11ReactBridge hostsBridge() throws Exception {
        ReactNativeHost host = app.getReactNativeHost();
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        // Unlike the storage lookup, this returns at the first package that has a bridge, so
        // packages after it never create their modules.
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (reactPackage instanceof TurboReactPackage) continue;
            Dream11ReactBridge bridge = null;
            for (NativeModule module : reactPackage.createNativeModules(new ReactApplicationContext(app))) {
                // The bridge takes the first branch, so it is never sent onHostDestroy even if it
                // is a lifecycle listener itself.
                if (module instanceof Dream11ReactBridge) bridge = (Dream11ReactBridge) module;
                // The other modules listen to app-wide events; let them go again.
                else if (module instanceof LifecycleEventListener) ((LifecycleEventListener) module).onHostDestroy();
            }
            if (bridge != null) return bridge;
        }
        throw new AssertionError("the host has no Dream11ReactBridge");
    }

    @Test
    public void aWalletCreationResultIsTrackedThroughTheHostsBridge() throws Exception {
        // The error travels as an ErrorResult extra; its code "FE010" must come back unchanged as
        // error_code.
        Intent data = new Intent().putExtra("alralin_result_error", new ErrorResult("FE010", "Declined"));
        // RESULT_CANCELED together with an error extra is what sends the handler down the failure
        // path.
        new WalletAccountResultHandler("paytm", hostsBridge()).invoke(7, Activity.RESULT_CANCELED, data);

        List<NewEvents> events = ((ServiceModule.EventHub) ServiceFactory.getInstance().getComponentProvider()
                .getEventServices()).queued(EventTracker.IN_HOUSE);
        // The newest queued event is the one this invoke emitted.
        NewEvents event = events.get(events.size() - 1);
        assertEquals("create_wallet", event.getEventName());
        assertEquals("paytm", event.getProperties().get("walletName"));
        assertEquals("failure", event.getProperties().get("status"));
        assertEquals("FE010", event.getProperties().get("error_code"));
    }

    @Test
    public void aLinkResultSettlesJavaScriptsPromise() {
        RecordingPromise linked = new RecordingPromise();
        // RESULT_OK with null data resolves the promise with the wallet name given to the
        // constructor.
        new LinkUnlinkWalletResultHandler("PHONEPE", linked).invoke(3, Activity.RESULT_OK, null);
        assertEquals("PHONEPE", linked.resolved);

        RecordingPromise declined = new RecordingPromise();
        Intent data = new Intent().putExtra("alralin_result_error", new ErrorResult("FE004", "Declined"));
        new LinkUnlinkWalletResultHandler("PHONEPE", declined).invoke(3, Activity.RESULT_CANCELED, data);
        // A cancel that carries an error rejects with that error's own code.
        assertEquals("FE004", declined.rejectedCode);

        RecordingPromise backedOut = new RecordingPromise();
        new LinkUnlinkWalletResultHandler("PHONEPE", backedOut).invoke(3, Activity.RESULT_CANCELED, null);
        // A cancel with no data still rejects, with the code "FE002" supplied by the handler
        // itself.
        assertEquals("FE002", backedOut.rejectedCode);
    }

    /** Keeps what the handler settles the promise with. */
    private static final class RecordingPromise implements Promise {
        /**
         * Stays null until resolve runs.
         */
        Object resolved;
        /**
         * Stays null unless a reject overload that carries a code is called.
         */
        String rejectedCode;

        @Override public void resolve(Object value) { resolved = value; }
        @Override public void reject(String code, String message) { rejectedCode = code; }
        @Override public void reject(String code, Throwable throwable) { rejectedCode = code; }
        @Override public void reject(String code, String message, Throwable throwable) { rejectedCode = code; }
        /**
         * The overloads with no code record nothing, so a rejection through them would leave
         * rejectedCode null and fail the code checks above.
         */
        @Override public void reject(Throwable throwable) { }
        @Override public void reject(Throwable throwable, WritableMap userInfo) { }
        @Override public void reject(String code, WritableMap userInfo) { rejectedCode = code; }
        @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { rejectedCode = code; }
        @Override public void reject(String code, String message, WritableMap userInfo) { rejectedCode = code; }
        @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { rejectedCode = code; }
        @Override public void reject(String message) { }
    }
}
