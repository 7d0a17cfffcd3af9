/*
 * Adds no members to ColorSource, only a distinct type.
 */
package o;

public interface ColorConverterSource extends ColorSource {
}
