package common;

/**
 * Reads the samples of one selected stream.
 */
public interface SampleReader {
}
