/*
 * Decides whether the stored SDK configuration needs refreshing by comparing the current time with
 * the "sdk_config_valid_till_ms" value from the config object. When that time has passed, it
 * starts a sync through the factory-provided syncer, handing it optional analytics and config
 * components and a callback built from the factory and config. Otherwise it logs that no refresh
 * is needed and records an analytics event with the current time, expiry and last update time.
 */
package o;

import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;

import java.util.Date;
import java.util.Map;

import jmjou.jmjou_2;

import rmqfk.qwsnv_2;
import rmqfk.uauho;

import wlgrx.zihjx_2;

public final class ConfigSyncHelper {
	public static final void syncConfigIfExpired() throws PhonePeInitException {
		jmjou_2 objectFactory = PhonePe.getObjectFactory();
		Fragment$5 config = objectFactory.valueOf(scrollVerticallyBy.class);
		scrollVerticallyBy sdkConfig = (scrollVerticallyBy) config;
		// A missing key reads as 0, so with no stored expiry the sync always runs.
		if (System.currentTimeMillis() > Long.valueOf(sdkConfig.valueOf.Instrument()
														 .getLong("sdk_config_valid_till_ms", 0L))
																.longValue()) {
			restartLoader.Instrument("checkAvailability", "Starting syncSDKConfig call");
			resetHideDelay configSyncer = objectFactory.valueOf(resetHideDelay.class);
			zihjx_2 configComponent = null;
			uauho analyticsComponent = null;
			// Each dependency is fetched on its own, so one failing lookup does not stop the other
			// from being passed on.
			try {
				analyticsComponent = PhonePe.getObjectFactory().valueOf(uauho.class);
			} catch (PhonePeInitException ignored) {
				// Unavailable dependency is passed on as null.
			}
			try {
				configComponent = PhonePe.getObjectFactory().valueOf(zihjx_2.class);
			} catch (PhonePeInitException ignored) {
				// Unavailable dependency is passed on as null.
			}
			configSyncer.Instrument(analyticsComponent, configComponent,
					new isPointInsideVerticalThumb(objectFactory, sdkConfig));
			return;
		}
		restartLoader.Instrument("PhonePe", "SDK Config refresh not required");
		kotlin.Pair[] pairs = new kotlin.Pair[3];
		pairs[0] = markState.Instrument("currentTime", new Date(System.currentTimeMillis()));
		long validTill = sdkConfig.valueOf.Instrument().getLong("sdk_config_valid_till_ms", 0L);
		pairs[1] = markState.Instrument("expiresAt", new Date(validTill));
		// The last update time is derived as valid-till minus valid-for, for example 10000 − 3600
		// = 6400 ms.
		long lastUpdateTime = sdkConfig.valueOf.Instrument().getLong("sdk_config_valid_till_ms", 0L)
				- sdkConfig.valueOf.Instrument().getLong("sdk_config_valid_for_ms", 0L);
		pairs[2] = markState.Instrument("lastUpdateTime", new Date(lastUpdateTime));
		Map<?, ?> map = dispatchCreate.values(pairs);
		withStateAtLeastUnchecked$$forInline analyticsManager = PhonePe.getObjectFactory()
				.valueOf(withStateAtLeastUnchecked$$forInline.class);
		qwsnv_2 event = analyticsManager.Instrument("SDK_SYNC_CONFIG_NOT_REQUIRED");
		// Each map entry becomes one attribute on the event, keyed by its string key.
		if (map != null) {
			for (Map.Entry<?, ?> entry : map.entrySet()) {
				event.Instrument((String) entry.getKey(), entry.getValue());
			}
		}
		// The event is handed back to the manager only after every attribute has been added.
		analyticsManager.Instrument(event);
	}
}
