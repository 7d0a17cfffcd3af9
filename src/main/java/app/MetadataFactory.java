/*
 * Each call to create returns a new, distinct Metadata.
 */
package app;

/**
 * Makes the Metadata that MetadataHolder holds.
 */
public final class MetadataFactory {
    private MetadataFactory() {
    }

    public static Metadata create() {
        return new Metadata();
    }
}
