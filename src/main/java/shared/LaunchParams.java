/*
 * Holds a React screen name, which must not be null, and an optional bundle of props.
 */
package shared;

import android.os.Bundle;

/** Which React screen a React activity opens, and the props handed to it. */
public final class LaunchParams {
    private final String screenName;
    private final Bundle props;

    public LaunchParams(String screenName, Bundle props) {
        // A null screenName throws NullPointerException here, while props may be null.
        KotlinChecks.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
        this.props = props;
    }

    public String getScreenName() {
        return screenName;
    }

    public Bundle getProps() {
        // Returns the stored bundle itself, so changes a caller makes to it show in this object.
        return props;
    }
}
