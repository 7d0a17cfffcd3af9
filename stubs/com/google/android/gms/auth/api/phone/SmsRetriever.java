/*
 * Stand-in for Google Play services' SMS User Consent API (play-services-auth-api-phone, not
 * served): a device service. Starting consent asks the device to watch for the next SMS; no SMS
 * reaches this machine, so the request is only recorded and no broadcast is ever sent.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    public static final class Client {
        private String senderPhoneNumber;
        private boolean consentRequested;

        /**
         * Play services watches for an incoming SMS and later broadcasts SMS_RETRIEVED_ACTION;
         * this stub only records the sender and returns an already-succeeded task, and no
         * broadcast ever follows.
         */
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            this.senderPhoneNumber = senderPhoneNumber;
            this.consentRequested = true;
            return Tasks.forResult(null);
        }
    }
}
