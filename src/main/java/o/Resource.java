package o;

/**
 * An interface for a resource whose data is wrapped by this wrapper class.
 *
 * @param <Z> The type of resource data that this resource wraps.
 */
public interface Resource<Z> {

  /**
   * Returns the wrapped resource.
   */
  Z get();

  /**
   * Returns the {@link Class} of the type of object wrapped by this resource.
   */
  Class<Z> getType();

  /**
   * Returns the size of the wrapped resource.
   */
  int getSize();

  /**
   * Cleans up and recycles internal resources.
   */
  void release();

}
