/*
 * Draws one edge of a material shape as a straight line with a cradle cut out around center plus
 * horizontalOffset. The cradle is as wide as fabDiameter plus a fabMargin on each side. It is
 * joined to the edge by two fillet arcs of cradleRadius. The verticalOffset argument of
 * getEdgePath scales the radius, the corner offset and the cradle depth between their configured
 * values and a flat edge. cornerOffset picks between a fully rounded cradle and a squarer cutout
 * with rounded corners. The setters only store values, so changes show up on the next getEdgePath
 * call.
 */
package o;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

    /**
     * Gap kept on each side of the FAB, so the cradle is fabDiameter + 2 * fabMargin wide.
     */
    private float fabMargin;
    private float cradleRadius;
    private float cradleVerticalOffset;
    private float fabDiameter;
    private float horizontalOffset;
    /**
     * The sentinel -1 means no corner offset was set, which keeps the cradle fully rounded.
     */
    private float cornerOffset = -1;

    public CradleEdgeTreatment(
            float fabMargin,
            float cradleRadius,
            float cradleVerticalOffset) {
        this.fabMargin = fabMargin;
        this.cradleRadius = cradleRadius;
        setCradleVerticalOffset(cradleVerticalOffset);
        horizontalOffset = 0;
    }

    @Override
    public void getEdgePath(
            float length, float center, float verticalOffset, ShapePath shapePath) {

        // fabDiameter is never set by the constructor and starts at 0, so the edge stays flat
        // until setFabDiameter is called with a non-zero value.
        if (fabDiameter == 0) {
            shapePath.lineTo(length, 0);
            return;
        }

        float cradleSize = fabDiameter + 2 * fabMargin;

        float minCradleSize = cradleSize / 2f;
        float interpolatedCradleRadius = verticalOffset * cradleRadius;
        float cradlePosition = center + horizontalOffset;

        // Blends between the configured offset and half the cradle width. With verticalOffset 1
        // this is cradleVerticalOffset; with 0 it equals minCradleSize, so the check below returns
        // a straight line.
        float interpolatedCradleVerticalOffset =
                cradleVerticalOffset * verticalOffset
                        + (1
                        - verticalOffset)
                        * minCradleSize;

        // Returning here keeps the offset below minCradleSize, so for non-negative inputs
        // cradleRadiusSum exceeds actualCradleVerticalOffset and the square root gets a positive
        // value.
        if ((interpolatedCradleVerticalOffset / minCradleSize) >= 1f) {

            shapePath.lineTo(length, 0);
            return;
        }

        float interpolatedCornerOffset = cornerOffset * verticalOffset;

        // The cradle stays round when no corner offset was set, or when twice the offset is within
        // 0.1 of fabDiameter, so such corners would be as big as the FAB itself.
        boolean roundedCorners = cornerOffset == -1 || Math.abs((cornerOffset * 2) - fabDiameter) < .1f;

        float cornerVerticalOffset;

        // The square branch adds 1.75 degrees to the cradle angle and drops the vertical offset to
        // 0, after the early-return check has already used the unmodified value.
        if (roundedCorners) {
            cornerVerticalOffset = 0;
        } else {
            cornerVerticalOffset = 1.75f;
            interpolatedCradleVerticalOffset = 0;
        }

        float cradleRadiusSum = minCradleSize + interpolatedCradleRadius;
        float actualCradleVerticalOffset =
                interpolatedCradleVerticalOffset + interpolatedCradleRadius;
        // Example: fabDiameter 56 and fabMargin 5 give minCradleSize 33. With cradleRadius 8,
        // offset 0 and verticalOffset 1, the sum is 41 and the offset is 8. That gives sqrt(1681 -
        // 64), about 40.2, and atan(40.2 / 8), about 78.7 degrees, for cornerAngle.
        float distanceFromCenter =
                (float) Math.sqrt(
                        (cradleRadiusSum * cradleRadiusSum) - (actualCradleVerticalOffset * actualCradleVerticalOffset));
        float cradleStart = cradlePosition - distanceFromCenter;
        float cradleEnd = cradlePosition + distanceFromCenter;
        float cornerAngle =
                (float) Math.toDegrees(Math.atan(distanceFromCenter / actualCradleVerticalOffset));

        float cradleAngle = 90 - cornerAngle + cornerVerticalOffset;

        shapePath.lineTo(cradleStart, 0);

        float dra = interpolatedCradleRadius * 2;
        // The left fillet is a circle of the interpolated radius sitting below the edge, starting
        // at 270 degrees and sweeping cornerAngle down into the cradle.
        shapePath.addArc(
                cradleStart - interpolatedCradleRadius,
                0,
                cradleStart + interpolatedCradleRadius,
                dra,
                270,
                cornerAngle);

        if (roundedCorners) {

            // The cradle circle has radius minCradleSize and is centered at cradlePosition, raised
            // by the interpolated vertical offset. In the example it starts near 168.7 degrees
            // with a sweep of about -157.5.
            shapePath.addArc(
                    cradlePosition - minCradleSize,
                    0 - minCradleSize - interpolatedCradleVerticalOffset,
                    cradlePosition + minCradleSize,
                    0 + minCradleSize - interpolatedCradleVerticalOffset,
                    180 - cradleAngle,
                    (cradleAngle * 2) - 180);
        } else {
            // The squarer cutout spans from -(fabMargin + corner) to fabMargin + corner
            // vertically. Its two corner arcs are 2 * corner + fabMargin wide, each scaled by
            // verticalOffset.
            float zeroCornerVerticalOffset =
                    0 - fabMargin - interpolatedCornerOffset;

            float c = interpolatedCornerOffset * 2;
            float cradleLeft = cradlePosition - minCradleSize;

            float f = cradleLeft + (fabMargin + c);
            shapePath.addArc(
                    cradleLeft,
                    zeroCornerVerticalOffset,
                    f,
                    0 + fabMargin + interpolatedCornerOffset,
                    180 - cradleAngle,
                    ((cradleAngle * 2) - 180) / 2);
            float e = fabMargin + interpolatedCornerOffset;
            float i = (fabMargin / 2);
            float g = cradlePosition + minCradleSize - (i + interpolatedCornerOffset);
            // A straight bottom runs across the cutout at depth fabMargin + corner before the
            // right corner arc.
            shapePath.lineTo(g, 0 + e);

            float a = fabMargin + interpolatedCornerOffset;
            float h = cradlePosition + minCradleSize - ((fabMargin + c));
            shapePath.addArc(h, zeroCornerVerticalOffset, cradlePosition + minCradleSize, a,
                    90, cradleAngle - 90);
        }

        float cradleEndRight = cradleEnd - interpolatedCradleRadius;

        float interpolatedCradleRadius2 = cradleEnd + interpolatedCradleRadius;

        float cradleAngle2 = 270 - cornerAngle;
        // The right fillet mirrors the left one, starting at 270 - cornerAngle so it ends back on
        // the edge at 270 degrees.
        shapePath.addArc(
                cradleEndRight,
                0,
                interpolatedCradleRadius2,
                dra,
                cradleAngle2,
                cornerAngle);

        shapePath.lineTo(length, 0);
    }

    public float getFabDiameter() {
        return fabDiameter;
    }

    public void setFabDiameter(float fabDiameter) {
        this.fabDiameter = fabDiameter;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    /**
     * The constructor also goes through this check, so a negative offset throws there as well;
     * zero is accepted.
     */
    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public float getFabMargin() {
        return fabMargin;
    }

    public void setFabMargin(float fabMargin) {
        this.fabMargin = fabMargin;
    }

    public float getCradleRadius() {
        return cradleRadius;
    }

    public void setCradleRadius(float r) {
        this.cradleRadius = r;
    }

    public float getCornerOffset() {
        return cornerOffset;
    }

    public void setCornerOffset(float cornerOffset) {
        this.cornerOffset = cornerOffset;
    }
}
