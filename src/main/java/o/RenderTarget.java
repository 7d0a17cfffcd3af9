/*
 * Read-only view of a backend: its name and its raw extras bytes.
 */
package o;

/**
 * Where events go: a backend's name and its extras.
 */
public interface RenderTarget {
    String getName();

    byte[] getExtras();
}
