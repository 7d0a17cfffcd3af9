/*
 * Takes the app config, an ActivityResultContract, from the FeatureRegistry singleton. A LOG_OUT
 * message published on NotifyDispatcher must turn into exactly one video feature update on
 * subscribeFeatureUpdate. The free-contest SSAI check must read true only when both its
 * remote-config boolean and the watch-live ads value are set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.dream11.core.event.EventType;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType;
import com.app.dream11.model.FeatureUpdate;

import common.VideoFeatureUpdate;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.FeatureRegistry;

/** The app's video and ads config, as the feature registry hands it out. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultContractTest {

    @Test
    public void aLogOutPostsTheVideoLogOutUpdate() {
        ActivityResultContract appConfig = FeatureRegistry.getInstance().getAppConfig();
        // The test subscribes before publishing and expects the update to arrive on that earlier
        // subscription.
        TestObserver<FeatureUpdate> updates = appConfig.subscribeFeatureUpdate().test();

        NotifyDispatcher.INSTANCE.publish(new NotifyMessage(NotifyType.LOG_OUT));

        updates.assertValueCount(1);
        VideoFeatureUpdate update = (VideoFeatureUpdate) updates.values().get(0);
        assertEquals(VideoEventType.ON_LOG_OUT, update.getVideoEventType());
        assertEquals(EventType.BRIGHTCOVE_VIDEO_EVENT, update.getEventType());
    }

    @Test
    public void ssaiNeedsItsFlagAndAdsInWatchLive() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit()
                .putBoolean("fc_enable_ssai_contest_free", true).apply();
        ActivityResultContract appConfig = FeatureRegistry.getInstance().getAppConfig();

        // With only the SSAI flag stored, the check is false. The same appConfig reads true once
        // the ads JSON value is stored, so it reads preferences at call time rather than once.
        assertFalse(appConfig.isSsaiFreeContestEnabled());
        context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit()
                .putString("show_ads_in_watch_live", "{\"value\":true}").apply();
        assertTrue(appConfig.isSsaiFreeContestEnabled());
        // The paid-contest check stays false; it does not follow the free-contest settings.
        assertFalse(appConfig.isSsaiPaidContestEnabled());
    }
}
