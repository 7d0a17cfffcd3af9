package com.app.dream11.react;

/** The app's payment manager; here its UPI app record, which the payment mock answers with. */
public final class D11PaymentManager {

    public static final class UPIApp {
        private String appName;
        private boolean isAvailable;

        public String getAppName() {
            return this.appName;
        }

        public boolean isAvailable() {
            return this.isAvailable;
        }
    }
}
