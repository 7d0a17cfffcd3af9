/*
 * Runs StorePackageVersionWorker's doWork directly and reads what it stored in the static
 * Analytics attributes. The worker records the app's own package name as appId and the installed
 * version of a given shopping app package. When that package is absent it stores a null version.
 * Both cases end in Success.
 */
package com.amazon.apay.hardened.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import common.Analytics;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorePackageVersionWorkerTest {
    private static StorePackageVersionWorker worker(Context context) {
        // The WorkerParameters are assembled by hand with empty input, no tags, an attempt count
        // of 1 and an executor that runs tasks on the calling thread. This lets the test call
        // doWork without WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        return new StorePackageVersionWorker(context, params);
    }

    @Test
    public void recordsTheAppIdAndTheShoppingAppsVersion() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo shopping = new PackageInfo();
        shopping.packageName = "in.amazon.mShop.android.shopping";
        shopping.versionName = "24.1.0";
        // Registers a package with that name and version name in Robolectric's package manager so
        // the worker can find it.
        shadowOf(context.getPackageManager()).installPackage(shopping);

        ListenableWorker.Result result = worker(context).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals(context.getPackageName(), Analytics.getAttributes().get("appId"));
        assertEquals("24.1.0", Analytics.getAttributes().get("amazonShoppingIndiaAppVersion"));
    }

    @Test
    public void withoutTheShoppingAppItRecordsNoVersionAndStillSucceeds() {
        Context context = RuntimeEnvironment.getApplication();

        ListenableWorker.Result result = worker(context).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        // The key must exist with a null value, so the worker writes the attribute even when the
        // package is missing.
        assertTrue(Analytics.getAttributes().containsKey("amazonShoppingIndiaAppVersion"));
        assertNull(Analytics.getAttributes().get("amazonShoppingIndiaAppVersion"));
    }
}
