/*
 * Holds two fixed name lists: app launch events and three success events.
 */
package o;

import java.util.Arrays;
import java.util.List;

public class AnalyticsEventNames {
    public static final List<String> APP_LAUNCH_EVENTS = Arrays.asList("App Launched");
    public static final List<String> SUCCESS_EVENTS = Arrays.asList("Registered Successfully", "Successful Deposit", "TeamSavedClient");
}
