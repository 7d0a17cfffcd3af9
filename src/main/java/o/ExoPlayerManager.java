/*
 * An eagerly built singleton that owns one mutable ExoPlayerConfig. getExoPlayerConfig returns
 * that same object every time, so a setter call is seen by every later reader. Nothing is
 * synchronized, and both bitrates start at 0.
 */
package o;

/**
 * Settings shared by every ExoPlayer the kit builds.
 */
public final class ExoPlayerManager {
    /** Bitrate limits in bits a second; 0 means no limit. */
    public static final class ExoPlayerConfig {
        private int maxBitrate;
        private int minBitrate;

        public int getMaxBitrate() {
            return maxBitrate;
        }

        /**
         * Stored exactly as given, with no range check.
         */
        public void setMaxBitrate(int maxBitrate) {
            this.maxBitrate = maxBitrate;
        }

        public int getMinBitrate() {
            return minBitrate;
        }

        public void setMinBitrate(int minBitrate) {
            this.minBitrate = minBitrate;
        }
    }

    /**
     * Created when the class loads, so every caller shares this one instance.
     */
    private static final ExoPlayerManager INSTANCE = new ExoPlayerManager();
    private final ExoPlayerConfig exoPlayerConfig = new ExoPlayerConfig();

    private ExoPlayerManager() {
    }

    public static ExoPlayerManager getInstance() {
        return INSTANCE;
    }

    public ExoPlayerConfig getExoPlayerConfig() {
        return exoPlayerConfig;
    }
}
