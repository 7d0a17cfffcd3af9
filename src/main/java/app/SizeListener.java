/*
 * Single-method callback that receives a width and a height as integers.
 */
package app;

public interface SizeListener {
    void setSize(int width, int height);
}
