/*
 * A base for objects that a Pool hands out and takes back. release() returns the object, and
 * recycle() is the pool's side of that handover.
 */
package shared;

/**
 * An object that goes back to the pool it came from when released.
 */
public abstract class PooledObject {

    public abstract void release();

    /** Takes released objects back for reuse. */
    public interface Pool<T extends PooledObject> {
        void recycle(T object);
    }
}
