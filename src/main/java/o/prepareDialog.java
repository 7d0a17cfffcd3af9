/*
 * Declares a single method, so a lambda can implement it.
 */
package o;

/**
 * A fusable queue: a(mode) asks it for a fusion mode and answers the mode granted, 0 for none.
 */
public interface prepareDialog {
    int a(int mode);
}
