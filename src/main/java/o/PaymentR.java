/*
 * Exposes the kit's UPI app row view ids under PaymentR.id, each constant equal to the kit's R
 * field of the same name, so callers can name those views without the kit's R.
 */
package o;

/**
 * The payment kit's UPI app row resources, as the kit's R (com.alralin.commons.R) names them.
 */
public final class PaymentR {
    private PaymentR() {
    }

    /**
     * Holds only int constants, and its private constructor keeps it from being instantiated.
     */
    public static final class id {
        public static final int app_image_view = com.alralin.commons.R.id.app_image_view;
        public static final int app_text_view = com.alralin.commons.R.id.app_text_view;
        public static final int separator = com.alralin.commons.R.id.separator;
        public static final int viewDisablePayment = com.alralin.commons.R.id.viewDisablePayment;
        public static final int viewHealth = com.alralin.commons.R.id.viewHealth;
        public static final int healthIcon = com.alralin.commons.R.id.healthIcon;
        public static final int healthMessage = com.alralin.commons.R.id.healthMessage;

        private id() {
        }
    }
}
