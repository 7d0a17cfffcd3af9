/*
 * Flattens launch params into one bundle of extras.
 */
package shared;

import android.os.Bundle;

/** Puts launch params into an intent's extras, which the React delegate hands on as launch options. */
public final class LaunchParamsMapper {
    public static final String SCREEN_NAME = "screenName";

    private LaunchParamsMapper() {
    }

    public static Bundle toBundle(LaunchParams params) {
        Bundle bundle = new Bundle();
        if (params == null) {
            // Null params give an empty bundle rather than an exception.
            return bundle;
        }
        if (params.getProps() != null) {
            bundle.putAll(params.getProps());
        }
        // Written after the props, so a prop also named screenName is overwritten: props
        // {screenName: "A", id: 1} with screen "B" give {screenName: "B", id: 1}.
        bundle.putString(SCREEN_NAME, params.getScreenName());
        return bundle;
    }
}
