package o;

/**
 * Releases whatever the implementer holds.
 */
public interface Disposable
{
    void dispose();
}
