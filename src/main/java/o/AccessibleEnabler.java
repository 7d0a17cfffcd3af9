package o;

import java.lang.reflect.AccessibleObject;

final class AccessibleEnabler extends ObjectAction {
    @Override // o.ObjectAction
    public void perform(AccessibleObject ao) {
        // Turns off Java access checks so reflection can reach non-public members.
        ao.setAccessible(true);
    }
}
