/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package o;

public final class SharedInstance
{
    public static final SharedInstance INSTANCE;
    
    static {
        INSTANCE = new SharedInstance();
    }
    
    private SharedInstance() {
    }
}
