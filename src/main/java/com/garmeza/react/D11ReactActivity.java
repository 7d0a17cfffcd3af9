/*
 * A React Native host activity that is opened through an intent built from launch parameters. The
 * static companion builds that intent. onCreate attaches a user-log lifecycle observer, may paint
 * a white background, sets a black status bar, and switches to keyboard-resize mode for a fixed
 * set of screen names read from an intent extra. Resume, permission and activity-result callbacks
 * are passed on to listeners held by ReactActivityBridge. onDestroy removes the observer that
 * onCreate added, so onCreate must have run first.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import com.appsflyer.R;
import com.garmeza.react.utils.UserLogLifecycleObserver;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import shared.DecoderState;
import shared.KotlinChecks;
import shared.LaunchParams;
import shared.LaunchParamsMapper;
import shared.NoResult;
import shared.ReactActivityBridge;
import shared.TriFunction;
import shared.UserLogHost;

public class D11ReactActivity extends ReactActivity {
    /**
     * Assigned in onCreate and read again in onDestroy; both readers throw an
     * uninitialized-property exception if it is still null.
     */
    public UserLogLifecycleObserver userLogObserver;
    /**
     * Created in the static initializer, after initKey has set the decoding key.
     */
    public static final Companion INSTANCE;
    private static int nextIndex = 0;
    private static int index = 1;
    /**
     * XOR key for decode; it must be set by initKey before any string is decoded.
     */
    private static long key;

    public static final class Companion {
        public Companion(byte x0) {
            this();
        }

        private Companion() {
        }

        /**
         * Passing -1 for flags adds none; any other value is added to the intent. The extras come
         * from LaunchParamsMapper.toBundle, so the screen selector that onCreate reads travels in
         * this bundle.
         */
        public static Intent createIntent(Context context, LaunchParams bundle, int flags) {
            KotlinChecks.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, D11ReactActivity.class);
            if (flags != -1) {
                intent.addFlags(flags);
            }
            intent.putExtras(LaunchParamsMapper.toBundle(bundle));
            return intent;
        }
    }


    @Override
    public ReactActivityDelegate createReactActivityDelegate() {
        // The delegate is built around this activity and the main component name that
        // ReactActivityBridge supplies.
        ReactActivityDelegate delegate = new o.ExtrasReactActivityDelegate(this, ReactActivityBridge.getMainComponentName());
        int counter = index + 115;
        nextIndex = counter % 128;
        int parity = counter % 2;
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = index + 73;
        nextIndex = counter % 128;
        int parity = counter % 2;
        char[] chars = {};
        // Only the length of this resource string's first character is used; a non-empty title
        // gives decode an offset of 1.
        String title = getResources().getString(R.string.common_google_play_services_install_title);
        // The decoded, interned result is the extra key that the screen-name checks below look up.
        String extraKey = decode(chars, title.substring(0, 1).length() + 0).intern();
        // null is passed instead of savedInstanceState, so the base activity never sees saved
        // state.
        super.onCreate(null);

        // The runtime simple name tags the observer, so a subclass such as the transparent
        // activity reports its own name.
        String javaClass = getClass().getSimpleName();
        KotlinChecks.checkNotNullExpressionValue(javaClass, "javaClass.simpleName");
        Context applicationContext = getApplicationContext();
        // The application context is handed over only when it implements UserLogHost; otherwise
        // the observer receives null.
        Context context = applicationContext instanceof UserLogHost ? applicationContext : null;
        userLogObserver = new UserLogLifecycleObserver(javaClass, (UserLogHost) context);

        Lifecycle lifecycle = getLifecycle();

        UserLogLifecycleObserver observer = userLogObserver;
        if (observer == null) {
            int missingCounter = index + 107;
            nextIndex = missingCounter % 128;
            int missingParity = missingCounter % 2;
            KotlinChecks.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
        }
        // The observer follows this activity's lifecycle until onDestroy removes it.
        lifecycle.addObserver(observer);

        // Subclasses can override useWhiteBackground; the transparent activity returns false and
        // keeps its window clear.
        if (useWhiteBackground()) {
            getWindow().setBackgroundDrawableResource(shared.R.drawable.bg_white_no_corners);
        }

        // If the extra is none of these eight names, or CreateGroup, only the status bar is set
        // before returning. For example, "Withdrawal" skips this block and reaches
        // setSoftInputMode, while any other unlisted value returns early.
        if (!KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "GroupChatWindow")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "DMChatWindow")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "AddCashPayments")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "PrivateContest")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "UPCTextField")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "Withdrawal")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "MiniProfile")
                && !KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "GroupInfo")) {
            int screenCounter = index + 125;
            nextIndex = screenCounter % 128;
            int screenParity = screenCounter % 2;
            // CreateGroup is a ninth keyboard-resize screen, handled by this second check.
            if (!KotlinChecks.areEqual(getIntent().getStringExtra(extraKey), "CreateGroup")) {
                Window window = getWindow();
                KotlinChecks.checkNotNullExpressionValue(window, "window");
                window.setStatusBarColor(getResources().getColor(shared.R.color.black_status_bar));
                return;
            }
        }
        // Listed screens resize the window for the soft keyboard (SOFT_INPUT_ADJUST_RESIZE)
        getWindow().setSoftInputMode(16);
        int inputCounter = nextIndex + 61;
        index = inputCounter % 128;
        int inputParity = inputCounter % 2;
        // Both paths end by coloring the status bar black from the shared resources.
        Window window = getWindow();
        KotlinChecks.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(getResources().getColor(shared.R.color.black_status_bar));
    }

    @Override
    public void onResume() {
        int counter = index + 123;
        nextIndex = counter % 128;
        int parity = counter % 2;
        super.onResume();
        // ReactActivityBridge is told about the resume only after the base class has handled it.
        ReactActivityBridge.onActivityResumed(this);
        int exitCounter = nextIndex + 95;
        index = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onPause() {
        int counter = nextIndex + 93;
        index = counter % 128;
        boolean odd = counter % 2 != 0;
        // Any Throwable raised while pausing is printed and swallowed, so onPause never propagates
        // a failure.
        try {
            if (!odd) {
                super.onPause();
                int quotient = 92 / 0;
            } else {
                super.onPause();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        int exitCounter = nextIndex + 31;
        index = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int counter = nextIndex + 101;
        index = counter % 128;
        TriFunction listener;
        if (counter % 2 != 0) {
            // permissions and grantResults must not be null; the check throws before any
            // forwarding happens.
            KotlinChecks.checkNotNullParameter(permissions, "permissions");
            KotlinChecks.checkNotNullParameter(grantResults, "grantResults");
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // When the bridge has a listener, it gets the request code, permissions and grant
            // results after the base handling. When there is none, only the base class reacts.
            listener = ReactActivityBridge.getPermissionResultListener();
            if (listener != null) {
                listener.invoke(Integer.valueOf(requestCode), permissions, grantResults);
            }
        } else {
            KotlinChecks.checkNotNullParameter(permissions, "permissions");
            KotlinChecks.checkNotNullParameter(grantResults, "grantResults");
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            listener = ReactActivityBridge.getPermissionResultListener();
            int quotient = 46 / 0;
            if (listener != null) {
                listener.invoke(Integer.valueOf(requestCode), permissions, grantResults);
            }
        }
        int exitCounter = index + 111;
        nextIndex = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public void onDestroy() {
        int counter = nextIndex + 23;
        index = counter % 128;
        int parity = counter % 2;
        super.onDestroy();

        // This removes the same observer that onCreate registered, so it stops receiving events
        // after destruction.
        Lifecycle lifecycle = getLifecycle();

        UserLogLifecycleObserver observer = userLogObserver;
        if (observer == null) {
            int missingCounter = nextIndex + 115;
            index = missingCounter % 128;
            if (missingCounter % 2 == 0) {
                KotlinChecks.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
                int length = ((Object[]) null).length;
            } else {
                KotlinChecks.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
            }
        }

        lifecycle.removeObserver(observer);

        int exitCounter = index + 7;
        nextIndex = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener runs after super and receives boxed codes and the data intent unchanged,
        // including a null intent.
        TriFunction<Integer, Integer, Intent, NoResult> onActivityResult = ReactActivityBridge.getActivityResultListener();
        if (onActivityResult != null) {
            int counter = index + 65;
            nextIndex = counter % 128;
            boolean trap = counter % 2 != 0;
            onActivityResult.invoke(Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
            if (trap) {
                int quotient = 13 / 0;
            }
        }
        int exitCounter = index + 57;
        nextIndex = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    // Whether the window gets a white background on create
    public boolean useWhiteBackground() {
        int counter = nextIndex + 81;
        index = counter % 128;
        int parity = counter % 2;
        int exitCounter = nextIndex + 95;
        index = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        // The base activity opts in; overriding classes return false for a transparent window.
        return true;
    }

    static {
        // initKey must run first because INSTANCE creation and every later decode depend on the
        // key.
        initKey();
        INSTANCE = new Companion((byte) 0);
        int counter = index + 13;
        nextIndex = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an obfuscated string with the static key
    private static String decode(char[] chars, int offset) {
        String result;
        // index and step are shared static fields in DecoderState, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (DecoderState.lock) {
            char[] decoded = DecoderState.prepare(key, chars, offset);
            // The first four prepared chars act as a rolling key block. Each later char at i is
            // XORed with decoded[i % 4] and (i - 4) * key, truncated to 16 bits. For example, at i
            // = 5 the step is 1, so the char is XORed with decoded[1] and key.
            DecoderState.index = 4;
            while (DecoderState.index < decoded.length) {
                DecoderState.step = DecoderState.index - 4;
                decoded[DecoderState.index] = (char) (int) (decoded[DecoderState.index]
                        ^ decoded[DecoderState.index % 4] ^ DecoderState.step * key);
                DecoderState.index++;
            }
            // The four-char key block is dropped from the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    static void initKey() {
        key = 1021497381713320947L;
    }

}
