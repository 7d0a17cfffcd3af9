package o;

/**
 * Where a MediaReader puts what it reads; given to MediaReader.init.
 */
public interface ReaderOutput {
}
