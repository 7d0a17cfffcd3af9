/*
 * Holds a shared Factory whose static create method builds ExoPlayer's
 * DefaultLoadErrorHandlingPolicy with the given minimum retry count.
 */
package o;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class matchesMany {
    public static final Factory FACTORY = new Factory((byte) 0);

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        /**
         * Because this method is static, it can be called without the FACTORY instance.
         */
        public static LoadErrorHandlingPolicy create(int i) {
            return new DefaultLoadErrorHandlingPolicy(i);
        }
    }
}
