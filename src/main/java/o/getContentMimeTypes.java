package o;

/**
 * Supertype that setInitialSurroundingText extends; it declares nothing.
 */
public interface getContentMimeTypes {
}
