/*
 * Holds three shared LifecycleState instances, NULL, UNINITIALIZED and DONE, each created once in
 * a static initializer.
 */
package common;

public final class LifecycleStateConstants {
    public static final LifecycleState DONE;
    public static final LifecycleState NULL;
    public static final LifecycleState UNINITIALIZED;

    static {
        NULL = new LifecycleState("NULL");
        UNINITIALIZED = new LifecycleState("UNINITIALIZED");
        DONE = new LifecycleState("DONE");
    }
}
