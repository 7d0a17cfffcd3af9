/*
 * Turns a string into path data nodes.
 */
package o;

public interface PathMorpher {
  PathDataNodes morph(String str);
}
