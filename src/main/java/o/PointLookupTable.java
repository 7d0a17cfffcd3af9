package o;

/**
 * Holds precomputed points; lookup is the call the comb uses for each index it builds.
 */
public interface PointLookupTable {

    CurvePoint getPoint(int index);

    CurvePoint lookup(int index);

    int size();
}
