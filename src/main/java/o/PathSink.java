/*
 * Receives path steps: a move to a point, a line to a point, or a weighted point.
 */
package o;

interface PathSink {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void pointTo(float x, float y, float weight);
}
