/*
 * callback is public and mutable, so users set or swap it directly.
 */
package o;

/**
 * Fires a callback; a subclass decides how often, and says whether it has fired.
 */
public abstract class CallbackTrigger {
    public NoArgFunction<UnitValue> callback;

    public abstract void fire();

    public abstract boolean isFired();
}
