/*
 * Marker interface that extends getContentMimeTypes and adds no members.
 */
package o;

public interface setInitialSurroundingText extends getContentMimeTypes {

}
