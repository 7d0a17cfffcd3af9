/*
 * Checks that a string written through the shared storage provider is read back by a storage
 * module built afterwards on a fresh React context. The module is built directly, not taken from
 * the host, so the value can only reach it through storage that the provider and the module share.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class D11StorageProviderTest {
    @Test
    public void whatTheAppStoresIsReadByTheReactStorageModule() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        D11StorageProvider.INSTANCE.invoke().setString("name", "Ann");
        D11ReactStorageJSIModuleImpl module = new D11ReactStorageJSIModuleImpl(new ReactApplicationContext(app));
        assertEquals("Ann", module.getValue("name", "string", "none"));
    }
}
