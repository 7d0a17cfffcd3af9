// Stand-in for Firebase Performance's session manager (Firebase Performance isn't served): the
// keeper of the performance sessions, as the performance module hands it to the monitor.
package com.google.firebase.perf.session;

/**
 * Empty in this stub, unlike Firebase's, which tracks the current performance session.
 */
public class SessionManager {
}
