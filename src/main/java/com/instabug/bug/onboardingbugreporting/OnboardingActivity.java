/*
 * An activity started through newIntent that shows the welcome string from the kit's resources as
 * its whole content.
 */
package com.instabug.bug.onboardingbugreporting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.instabug.library.R;

/**
 * The onboarding welcome message, shown over the app's screen.
 */
public class OnboardingActivity extends Activity {

    static final String EXTRA_WELCOME_STATE = "welcome_state";

    public static Intent newIntent(Context context, int welcomeMessageState) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        // The state goes in as an int extra under EXTRA_WELCOME_STATE.
        intent.putExtra(EXTRA_WELCOME_STATE, welcomeMessageState);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The view is built in code rather than inflated, and it fills the window; it is built
        // again each time the activity is created.
        TextView message = new TextView(this);
        message.setText(R.string.instabug_str_welcome_message);
        setContentView(message);
    }
}
