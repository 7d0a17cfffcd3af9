/*
 * Holds a static lock object and a static int field; no code here reads them.
 */
package o;

public class PreDrawState
{
    public PreDrawState() {
    }
    
    public static final Object lock = new Object();
    public static int stateA;
}
