/*
 * Holds a static lock object, a char and an int count, with no methods.
 */
package o;

public class ViewSettings
{
    public ViewSettings() {
    }
    
    public static final Object lock = new Object();
    public static char symbol;
    public static int count;
}
