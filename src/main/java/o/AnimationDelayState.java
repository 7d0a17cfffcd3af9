package o;

/**
 * Shared static fields; callers are expected to lock on lock before touching them.
 */
public class AnimationDelayState
{
    public AnimationDelayState() {
    }
    
    public static final Object lock = new Object();
    public static int stateA = 0;
    public static int stateB;
    public static final Object keySeed = new Object();
    public static int seed;
    public static int key;
    public static int counter;
    public static int index;
    public static int sequence;
}
