package o;

/**
 * Releases whatever the implementer holds, and can be asked whether it has been released.
 */
public interface Disposable
{
    void dispose();

    boolean isDisposed();
}
