/*
 * Adds an unused type parameter K to BaseValues and declares no members of its own.
 */
package o;

public abstract class ImageSizeValues<K, T> extends BaseValues<T> {
}
