package o;

/**
 * Receives one value; the RxJava consumer (getMetadataList) under the name the progress callbacks
 * give it.
 */
public interface Consumer<T> extends getMetadataList<T> {
}
