// Stand-in for the constants of the EasyPay payment SDK (not served): this build is not the
// SDK's development build.
package easypay.manager;

public final class Constants {
    public static final boolean DEV_MODE = false;

    private Constants() {
    }
}
