package o;

/**
 * Maps a curve point to another point.
 */
public interface PointMap {
    CurvePoint map(CurvePoint point);
}
