package app;

/**
 * The metadata that MetadataHolder shares with its implementers.
 */
public final class Metadata {
}
