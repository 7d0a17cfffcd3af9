/*
 * A package-private base whose single abstract method acts on a Field, Method or Constructor.
 */
package o;

import java.lang.reflect.AccessibleObject;

/**
 * An action run on a reflected member (AccessibleEnabler).
 */
abstract class ObjectAction {
    public abstract void perform(AccessibleObject ao);
}
