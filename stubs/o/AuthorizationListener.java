package o;

import android.os.Bundle;

/**
 * Stand-in for the Amazon sign-in SDK's authorization listener (a sign-in service, not served): an
 * API listener that is also told when the user cancels.
 */
public interface AuthorizationListener extends AuthResultListener {
    void onCancel(Bundle bundle);
}
