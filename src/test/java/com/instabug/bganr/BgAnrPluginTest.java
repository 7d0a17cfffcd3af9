/*
 * Checks that a FeaturesFetched core event given to BgAnrPlugin reaches the features handler and
 * turns background ANR availability off. The plugin does this work on the ordered IO queue
 * "bg-anr-op". The test posts a latch task on the same queue and waits for it, so the plugin's
 * earlier task has run before the checks.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.util.ContextHolder;
import com.instabug.library.util.threading.PoolProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BgAnrPluginTest {

    @Test
    public void fetchedFeaturesReachTheHandlerBeforeThePluginReacts() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        BgAnrFeatureContract provider = BgAnrServiceLocator.INSTANCE.getProvider();
        // Availability starts on so the change to off can be seen.
        provider.setAvailable(true);
        BgAnrPlugin plugin = new BgAnrPlugin();

        plugin.handleSdkCoreEvent(new IBGSdkCoreEvent.FeaturesFetched("{\"crashes\":{\"bg_anr\":false}}"));
        CountDownLatch done = new CountDownLatch(1);
        // This is queued behind the plugin's task under the same key, so it counts down only after
        // that task has run.
        PoolProvider.postOrderedIOTask("bg-anr-op", done::countDown);
        // The five-second bound makes a stuck queue fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertFalse(provider.isAvailable());
        assertFalse(plugin.isEnabled());
    }
}
