/*
 * Each method reads Constants.DEV_MODE into a local variable and discards it, with no other
 * effect.
 */
package o;

import easypay.manager.Constants;

public class updateLiveDataRegistration {

    public static void checkDevModeFirst() {
        boolean check = Constants.DEV_MODE;
    }

    public static void checkDevModeSecond() {
        boolean check = Constants.DEV_MODE;
    }
}
