/*
 * Keeps one lazily created checker that judges token expiry against an injectable clock, plus
 * small string, pattern and random-delay helpers.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
	public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
	private static ExpiryChecker instance;
	/**
	 * Matches the whole string: "A" followed by exactly 38 word characters or hyphens.
	 */
	private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
	private final ActionProvider$VisibilityListener clock;

	private ExpiryChecker(ActionProvider$VisibilityListener clock) {
		this.clock = clock;
	}

	public static ExpiryChecker getInstance() {
		return getInstance(buildClipData.Instrument());
	}

	/**
	 * Only the first call's clock is used; later calls return the existing instance and ignore
	 * their argument.
	 */
	public static ExpiryChecker getInstance(ActionProvider$VisibilityListener clock) {
		if (instance == null) {
			instance = new ExpiryChecker(clock);
		}
		return instance;
	}

	// True when the entry has no token or expires within the next hour.
	public boolean isExpired(sendAccessibilityEvent entry) {
		if (TextUtils.isEmpty(entry.InstrumentAction())) {
			return true;
		}
		// For example, 1000 + 500 = 1500 is less than 2000 + 3600, so the entry counts as expired.
		return entry.ah$a() + entry.Instrument() < currentTimeSeconds() + ONE_HOUR_SECONDS;
	}

	public long currentTimeSeconds() {
		// Conversion truncates, so 1999 ms becomes 1 second.
		return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
	}

	public long nowMillis() {
		return this.clock.values();
	}

	static boolean containsColon(String str) {
		return str.contains(":");
	}

	static boolean matchesToken(String str) {
		return TOKEN_PATTERN.matcher(str).matches();
	}

	public static long randomDelay() {
		// Yields a whole number from 0 to 999.
		return (long) (Math.random() * 1000.0d);
	}
}
