// Stand-in for Firebase Performance's process-state enum (Firebase isn't served): where the app's
// process was while something was measured.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
