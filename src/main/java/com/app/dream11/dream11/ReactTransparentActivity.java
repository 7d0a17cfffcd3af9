/*
 * A React screen that opens and closes with fade animations and starts without any restored state.
 * Back presses that come within a second of the last accepted one are ignored, and
 * Companion.createIntent packs the launch parameters into intent extras.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import shared.LaunchParams;
import shared.LaunchParamsMapper;

public final class ReactTransparentActivity extends ReactHomeActivity {

    public static final ReactTransparentActivity.Companion Companion = new ReactTransparentActivity.Companion((byte) 0);
    private long lastBackPressTime;
    private final int debounceMillis = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableTransition();
        // Null is passed so that saved state is never handed to the parent class, and the screen
        // always rebuilds from its extras.
        super.onCreate((Bundle) null);
    }


    public final void disableTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        // The fade is only set when the activity is really closing, not when it is merely covered
        // by another screen.
        if (isFinishing()) {
            disableTransition();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // If a press is accepted at t=5000 ms, further presses are ignored until after t=6000 ms.
        if (lastBackPressTime + debounceMillis < System.currentTimeMillis()) {
            lastBackPressTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean HaptikSDK$a() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public static Intent createIntent(Context context, LaunchParams moduleName) {
            Intent intent = new Intent(context, ReactTransparentActivity.class);
            intent.putExtras(LaunchParamsMapper.toBundle(moduleName));
            // addFlags adds the flag value to the same intent and returns it.
            Intent newTaskIntent = intent.addFlags(268435456);
            return newTaskIntent;
        }


        public Companion(byte b) {
            this();
        }
    }
}
