/*
 * Contract for something that can be disposed and asked whether it is disposed.
 */
package o;

public interface setPrimaryNavigationFragment {
    void dispose();

    boolean isDisposed();
}
