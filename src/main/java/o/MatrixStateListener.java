/*
 * Callback that receives a ScaleMatrix with an int source, optionally with a flag for showing
 * animation.
 */
package o;

public interface MatrixStateListener {

    void setMatrix(ScaleMatrix matrix, int source);

    void setMatrix(ScaleMatrix matrix, int source, boolean isShowAnimation);

}
