/*
 * A React host activity variant that fades in on create and fades out when finishing. It keeps its
 * window non-white and accepts at most one back press per second. Its companion builds the launch
 * intent from launch parameters without adding flags.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import shared.KotlinChecks;
import shared.LaunchParams;
import shared.LaunchParamsMapper;

public final class D11ReactTransparentActivity extends D11ReactActivity {
    private long lastBackPressTime;
    private final int backPressDelay = 1000;
    public static final Companion INSTANCE = new Companion((byte) 0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyFadeTransition();
        // The transition is applied before super so it affects this activity's entry.
        super.onCreate(null);
    }

    public final void applyFadeTransition() {
        overridePendingTransition(17432576, 17432577);
    }

    @Override
    public void onPause() {
        // The fade is applied only when pausing leads to finishing, not on ordinary backgrounding.
        if (isFinishing()) {
            applyFadeTransition();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A press counts only if more than 1000 ms have passed since the last accepted one. For
        // example, presses at t and t + 400 ms close once, and the second is ignored.
        if (this.lastBackPressTime + ((long) this.backPressDelay) < System.currentTimeMillis()) {
            this.lastBackPressTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }

    @Override
    public boolean useWhiteBackground() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static Intent createIntent(Context context, LaunchParams bundle) {
            KotlinChecks.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, D11ReactTransparentActivity.class);
            intent.putExtras(LaunchParamsMapper.toBundle(bundle));
            return intent;
        }
    }
}
