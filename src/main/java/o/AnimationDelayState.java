/*
 * Holds a static lock object and two static int fields; no code here reads or writes them.
 */
package o;

public class AnimationDelayState
{
    public AnimationDelayState() {
    }
    
    public static final Object lock = new Object();
    public static int stateA = 0;
    public static int stateB;
}
