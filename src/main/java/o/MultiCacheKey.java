/*
 * Composite image cache key over a list of keys. equals and hashCode delegate to the list, so two
 * instances match only when their lists are equal under the List contract, which compares element
 * order.
 */
package o;

import android.net.Uri;

import java.util.List;

public class MultiCacheKey implements ImageCacheKey {

  final List<ImageCacheKey> keys;

  public MultiCacheKey(List<ImageCacheKey> keys) {
    // The list must be non-null at construction; it may still be empty.
    this.keys = Preconditions.checkNotNull(keys);
  }

  public List<ImageCacheKey> getKeys() {
    return keys;
  }

  @Override
  public String toString() {
    return "MultiCacheKey:" + keys.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof MultiCacheKey) {
      MultiCacheKey other = (MultiCacheKey) o;
      return keys.equals(other.keys);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return keys.hashCode();
  }

  @Override
  public boolean containsUri(Uri uri) {
    // Matches if any member key contains the uri; an empty list yields false.
    for (int i = 0; i < keys.size(); i++) {
      ImageCacheKey cacheKey = keys.get(i);
      if (cacheKey.containsUri(uri)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean isResourceIdForDebugging() {
    return false;
  }

  /**
   * Needs at least one key, since it reads index 0 unguarded.
   */
  @Override
  public String getUriString() {
    // Returns the first key's URI string as a representative.
    return keys.get(0).getUriString();
  }
}
