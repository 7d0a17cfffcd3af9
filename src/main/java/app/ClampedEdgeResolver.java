package app;

public class ClampedEdgeResolver implements EdgeResolver {

    // Yields 0 when the leading value is positive and the trailing one negative;
    // otherwise picks a bound, zeroed when the matching inset points outward.
    @Override
    public float resolve(EdgeMotion rightEdge, EdgeBounds bounds) {
        float top;
        float bottom;
        float startBound = bounds.start();
        float endBound = bounds.end();
        EdgeInsets insets = bounds.insets();
        float leading = rightEdge.leading();
        float result = 0.0f;
        // A zero leading or trailing value does not give the 0 case. Both strict signs are needed.
        if (!(leading > 0.0f) || !(rightEdge.trailing() < 0.0f)) {
            top = insets.start() > 0.0f ? 0.0f : startBound;
            bottom = insets.end() < 0.0f ? 0.0f : endBound;
            // A trailing value of exactly 0 picks the end bound.
            result = rightEdge.trailing() >= 0.0f ? bottom : top;
        }
        return result;
    }
}
