/*
 * Publishes one shared Metadata constant, created once by MetadataFactory.create when the
 * interface initializes.
 */
package app;

public interface MetadataHolder {
    Metadata metadata = MetadataFactory.create();
}
