package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start under Robolectric, its host here. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsWithTheAppsPackagedResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.app.dream11Pro", app.getPackageName());
        assertEquals(app.getString(com.app.dream11Pro.R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
