/*
 * Turns SVG path data into an Android Path with a hand-written scanner: parse runs the command
 * loop, number and flag read operands from the shared position pos, and the draw helpers move the
 * pen, subpath start and last control point before recording each element. All parse state lives
 * in static fields that each parse resets, so calls must not overlap.
 */
package o;

import android.graphics.Path;

import com.horcrux.svg.ElementType;

import java.util.ArrayList;

/**
 * Parses the d attribute of an SVG path (M, L, H, V, C, S, Q, T, A and Z, absolute or relative)
 * into a Path, every coordinate multiplied by scale. The elements of the last parse (move, line,
 * cubic curve, close) stay in elements until the next parse replaces them; quadratic curves and
 * arcs are kept as cubic curves.
 */
public final class SvgPathParser {
    /**
     * Applied to every point written to path and elements, but not to the pen fields, which stay
     * in unscaled units.
     */
    public static float scale = 1f;
    /**
     * Each parse replaces this with a new list, so a reference taken earlier keeps the previous
     * elements.
     */
    public static ArrayList<ElementHolder> elements = new ArrayList<>();

    private static String data;
    private static int pos;
    private static Path path;
    /**
     * pen is the current point, start is the subpath start that Z returns to, and control is the
     * last control point that S and T reflect.
     */
    private static float penX, penY, startX, startY, controlX, controlY;

    private SvgPathParser() {
    }

    public static Path parse(String d) {
        data = d == null ? "" : d;
        pos = 0;
        path = new Path();
        elements = new ArrayList<>();
        penX = penY = startX = startY = controlX = controlY = 0f;
        char command = ' ';
        char previous = ' ';
        // Each pass handles one operand set; a number where a letter is expected repeats the last
        // command.
        while (skipSeparators()) {
            char c = data.charAt(pos);
            if (Character.isLetter(c)) {
                command = c;
                pos++;
            } else if (command == ' ' || command == 'Z' || command == 'z') {
                throw new IllegalArgumentException("Unexpected number at " + pos + " in " + data);
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            boolean relative = Character.isLowerCase(command);
            // The offsets are fixed before any operand is read, so every coordinate of a relative
            // command is measured from the pen where that command started.
            float dx = relative ? penX : 0f;
            float dy = relative ? penY : 0f;
            switch (Character.toUpperCase(command)) {
                case 'M': {
                    float x = number() + dx;
                    float y = number() + dy;
                    moveTo(x, y);
                    break;
                }
                case 'L': {
                    float x = number() + dx;
                    float y = number() + dy;
                    lineTo(x, y);
                    break;
                }
                case 'H':
                    lineTo(number() + dx, penY);
                    break;
                case 'V':
                    lineTo(penX, number() + dy);
                    break;
                case 'C': {
                    float x1 = number() + dx, y1 = number() + dy;
                    float x2 = number() + dx, y2 = number() + dy;
                    float x = number() + dx, y = number() + dy;
                    curveTo(x1, y1, x2, y2, x, y);
                    break;
                }
                case 'S': {
                    // Reflects the previous cubic's second control point through the pen: pen 10,0
                    // and control 8,2 give 12,-2. Otherwise the pen itself is used.
                    boolean smooth = "CcSs".indexOf(previous) >= 0;
                    float x1 = smooth ? 2 * penX - controlX : penX;
                    float y1 = smooth ? 2 * penY - controlY : penY;
                    float x2 = number() + dx, y2 = number() + dy;
                    float x = number() + dx, y = number() + dy;
                    curveTo(x1, y1, x2, y2, x, y);
                    break;
                }
                case 'Q': {
                    float qx = number() + dx, qy = number() + dy;
                    float x = number() + dx, y = number() + dy;
                    quadTo(qx, qy, x, y);
                    break;
                }
                case 'T': {
                    // The same reflection applies to quadratics; quadTo leaves the quadratic
                    // control point in controlX and controlY for this.
                    boolean smooth = "QqTt".indexOf(previous) >= 0;
                    float qx = smooth ? 2 * penX - controlX : penX;
                    float qy = smooth ? 2 * penY - controlY : penY;
                    float x = number() + dx, y = number() + dy;
                    quadTo(qx, qy, x, y);
                    break;
                }
                case 'A': {
                    float rx = number(), ry = number(), rotation = number();
                    boolean largeArc = flag();
                    boolean sweep = flag();
                    float x = number() + dx, y = number() + dy;
                    arcTo(rx, ry, rotation, largeArc, sweep, x, y);
                    break;
                }
                case 'Z':
                    close();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown command " + command + " in " + data);
            }
            previous = command;
        }
        return path;
    }

    /**
     * Skips whitespace and commas, and returns false at the end of data, which ends the parse
     * loop.
     */
    private static boolean skipSeparators() {
        while (pos < data.length() && (Character.isWhitespace(data.charAt(pos)) || data.charAt(pos) == ',')) {
            pos++;
        }
        return pos < data.length();
    }

    /**
     * Reads an optional sign, digits, one dot and an exponent, stopping at any other character, so
     * "10-5" gives 10 then -5, and "1.5.5" gives 1.5 then .5.
     */
    private static float number() {
        if (!skipSeparators()) {
            throw new IllegalArgumentException("Missing number at the end of " + data);
        }
        int begin = pos;
        if (data.charAt(pos) == '+' || data.charAt(pos) == '-') {
            pos++;
        }
        boolean dot = false;
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' && !dot) {
                dot = true;
                pos++;
            } else if ((c == 'e' || c == 'E') && pos > begin) {
                pos++;
                if (pos < data.length() && (data.charAt(pos) == '+' || data.charAt(pos) == '-')) {
                    pos++;
                }
            } else {
                break;
            }
        }
        try {
            return Float.parseFloat(data.substring(begin, pos));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad number at " + begin + " in " + data, e);
        }
    }

    /**
     * Reads exactly one 0 or 1 character, so packed flags such as "0 1110 10" give largeArc 1 and
     * sweep 1, then x 10.
     */
    private static boolean flag() {
        skipSeparators();
        char c = pos < data.length() ? data.charAt(pos) : ' ';
        if (c != '0' && c != '1') {
            throw new IllegalArgumentException("Bad arc flag at " + pos + " in " + data);
        }
        pos++;
        return c == '1';
    }

    private static void moveTo(float x, float y) {
        path.moveTo(x * scale, y * scale);
        // A moveto starts a subpath: a later Z returns to this point, and the control point
        // collapses onto it.
        penX = startX = controlX = x;
        penY = startY = controlY = y;
        add(ElementType.MOVE, x, y);
    }

    private static void lineTo(float x, float y) {
        path.lineTo(x * scale, y * scale);
        penX = controlX = x;
        penY = controlY = y;
        add(ElementType.LINE, x, y);
    }

    private static void curveTo(float x1, float y1, float x2, float y2, float x, float y) {
        path.cubicTo(x1 * scale, y1 * scale, x2 * scale, y2 * scale, x * scale, y * scale);
        controlX = x2;
        controlY = y2;
        penX = x;
        penY = y;
        add(ElementType.CURVE, x1, y1, x2, y2, x, y);
    }

    /** A quadratic curve as the cubic curve of the same shape; its control point stays for T. */
    private static void quadTo(float qx, float qy, float x, float y) {
        // The cubic's controls lie two thirds of the way from each end toward the quadratic
        // control: pen 0,0, control 3,3 and end 6,0 give 2,2 and 4,2.
        float x1 = penX + 2f / 3f * (qx - penX);
        float y1 = penY + 2f / 3f * (qy - penY);
        float x2 = x + 2f / 3f * (qx - x);
        float y2 = y + 2f / 3f * (qy - y);
        curveTo(x1, y1, x2, y2, x, y);
        // Set after curveTo has stored the cubic control, so a following T reflects the quadratic
        // one.
        controlX = qx;
        controlY = qy;
    }

    private static void close() {
        path.close();
        // Closing moves the pen back to the subpath start, so a relative command after Z is
        // measured from there.
        penX = controlX = startX;
        penY = controlY = startY;
        add(ElementType.CLOSE, startX, startY);
    }

    /**
     * An elliptical arc from the pen to (x, y), as the SVG spec's endpoint form, drawn as cubic
     * curves of at most a quarter turn each. A zero radius makes it a line.
     */
    private static void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        // An arc that ends at the pen draws nothing and records no element.
        if (x == penX && y == penY) {
            return;
        }
        if (rx == 0 || ry == 0) {
            lineTo(x, y);
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double hx = (penX - x) / 2.0, hy = (penY - y) / 2.0;
        double x1p = cos * hx + sin * hy;
        double y1p = -sin * hx + cos * hy;
        double arx = Math.abs(rx), ary = Math.abs(ry);
        // A lambda above 1 means the radii cannot span the chord, so both are scaled by its square
        // root until the ellipse just fits. Pen 0,0 to 10,0 with radii 2 gives lambda 6.25 and
        // radii 5.
        double lambda = (x1p * x1p) / (arx * arx) + (y1p * y1p) / (ary * ary);
        if (lambda > 1) {
            arx *= Math.sqrt(lambda);
            ary *= Math.sqrt(lambda);
        }
        double num = arx * arx * ary * ary - arx * arx * y1p * y1p - ary * ary * x1p * x1p;
        double den = arx * arx * y1p * y1p + ary * ary * x1p * x1p;
        // max guards against a slightly negative ratio from rounding, and the flags pick one of
        // the two possible centres. In the example above num is 0, so the centre is the chord
        // midpoint 5,0.
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * arx * y1p / ary;
        double cyp = -coef * ary * x1p / arx;
        double cx = cos * cxp - sin * cyp + (penX + x) / 2.0;
        double cy = sin * cxp + cos * cyp + (penY + y) / 2.0;
        double start = Math.atan2((y1p - cyp) / ary, (x1p - cxp) / arx);
        double end = Math.atan2((-y1p - cyp) / ary, (-x1p - cxp) / arx);
        double delta = end - start;
        // delta is wrapped to match the sweep: positive when sweep is set, negative otherwise, by
        // adding or subtracting a full turn.
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        // There is one segment per quarter turn or part of one; the 1e-9 keeps an exact half turn
        // at 2 segments rather than 3 when rounding adds a hair.
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9);
        double step = delta / segments;
        // This is the handle length for a circular segment; a quarter-turn step gives about 0.552.
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double angle = start;
        for (int n = 0; n < segments; n++) {
            double a1 = angle, a2 = angle + step;
            double e1x = Math.cos(a1), e1y = Math.sin(a1), e2x = Math.cos(a2), e2y = Math.sin(a2);
            double p1x = arx * (e1x - k * e1y), p1y = ary * (e1y + k * e1x);
            double p2x = arx * (e2x + k * e2y), p2y = ary * (e2y - k * e2x);
            double px = arx * e2x, py = ary * e2y;
            // The final segment ends exactly at x,y, so rounding in the trigonometry never leaves
            // a gap before the next command.
            boolean last = n == segments - 1;
            curveTo((float) (cx + cos * p1x - sin * p1y), (float) (cy + sin * p1x + cos * p1y),
                    (float) (cx + cos * p2x - sin * p2y), (float) (cy + sin * p2x + cos * p2y),
                    last ? x : (float) (cx + cos * px - sin * py), last ? y : (float) (cy + sin * px + cos * py));
            angle = a2;
        }
    }

    private static void add(ElementType type, float... coordinates) {
        // Pairs the coordinates into scaled points, so a cubic's six values become three
        // ElementItems.
        ElementItem[] items = new ElementItem[coordinates.length / 2];
        for (int n = 0; n < items.length; n++) {
            items[n] = new ElementItem(coordinates[2 * n] * scale, coordinates[2 * n + 1] * scale);
        }
        elements.add(new ElementHolder(type, items));
    }
}
