package o;

/**
 * Receives one value of a stream; getMetadataList under the name the response consumers use.
 */
public interface ResultConsumer<T> extends getMetadataList<T> {
}
