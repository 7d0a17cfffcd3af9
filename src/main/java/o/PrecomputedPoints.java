package o;

/**
 * Holds the table of precomputed points cached on a curve. points is null until setPoints is
 * called.
 */
public class PrecomputedPoints implements PrecomputationInfo {
    protected CurvePoint.BinaryPoint[] points = null;

    public void setPoints(CurvePoint.BinaryPoint[] points) {
        this.points = points;
    }

    public CurvePoint.BinaryPoint[] getPoints() {
        return this.points;
    }
}
