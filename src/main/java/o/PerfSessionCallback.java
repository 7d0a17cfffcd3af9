/*
 * Callback that receives a Firebase Performance PerfSession through its single acceptSession
 * method.
 */
package o;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionCallback {
    void acceptSession(PerfSession perfSession);
}
