/*
 * Checks whether a class can be found and loaded by this class's own class loader.
 */
package o;

/**
 * Tells whether a class is on the class path.
 */
public final class getScrollY {
    private getScrollY() {
    }

    public static boolean values(String className) {
        try {
            // initialize is false, so the class is loaded but its static initializer does not run.
            Class.forName(className, false, getScrollY.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
