package o;

import android.os.Bundle;

/**
 * A Bundle produced by toBundle() must be readable by the matching Creator.
 */
public interface Bundleable {

  /**
   * A factory for creating instances from {@code Bundle} instances.
   */
  interface Creator<T extends Bundleable> {

    /**
     * Creates an instance from a {@code Bundle} produced by {@link Bundleable#toBundle()}.
     */
    T fromBundle(Bundle bundle);
  }

  /**
   * Returns a {@code Bundle} representing the information stored in this object.
   */
  Bundle toBundle();
}
