/*
 * Holds a static lock object and a static int field; nothing here uses them.
 */
package o;

public class DelayedRunnableState
{
    public DelayedRunnableState() {
    }
    
    public static final Object lock = new Object();
    public static int stateA;
}
