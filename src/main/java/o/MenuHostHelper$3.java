/*
 * Maps ApplicationProcessState ordinals to switch codes: 1 for BACKGROUND, 2 for FOREGROUND, and 0
 * for every other state. Each assignment is guarded, so a missing enum constant leaves its slot at
 * 0 instead of failing class initialization.
 */
package o;

import com.google.firebase.perf.v1.ApplicationProcessState;

class MenuHostHelper$3 {
    static final int[] $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState = new int[ApplicationProcessState.values().length];

    static {
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
