/*
 * Declares a type constructed from an integer index and a name.
 */
package o;

public class IndexedName {
    public IndexedName(int index, String name) {
    }
}
