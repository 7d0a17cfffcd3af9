/*
 * Declares one callback that takes a String and an Android Bundle and returns nothing.
 */
package o;

import android.os.Bundle;

public interface maximizeAndGetScript {
    void logEvent(String str, Bundle bundle);
}
