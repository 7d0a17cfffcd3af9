package o;

/**
 * The scale matrix handed to a MatrixStateListener.
 */
public class ScaleMatrix {
}
