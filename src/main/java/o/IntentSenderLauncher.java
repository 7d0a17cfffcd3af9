/*
 * Declares one method that starts an IntentSender, taking a fill-in Intent, four ints and a
 * Bundle, and may throw SendIntentException.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderLauncher {
    void startIntentSender(IntentSender p0, int p1, Intent p2, int p3, int p4, int p5, Bundle p6) throws IntentSender.SendIntentException;
}
