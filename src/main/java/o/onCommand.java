/*
 * Trim paths are added through InstrumentAction and applied in place by Instrument, the last added
 * first. Each trim treats all contours as one length, keeps the range given by start, end and
 * offset, and replaces the path with the kept pieces.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that apply to a path together, one after another.
 */
public class onCommand {
    private final List<onSkipToNext> trimPaths = new ArrayList<>();

    public void InstrumentAction(onSkipToNext trimPath) {
        trimPaths.add(trimPath);
    }

    public void Instrument(Path path) {
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            trim(path, trimPaths.get(i));
        }
    }

    /** Keeps the part of the path from start to end (over all its contours), moved on by offset. */
    private static void trim(Path path, onSkipToNext trimPath) {
        float start = trimPath.getStart() / 100f;
        float end = trimPath.getEnd() / 100f;
        // Start and end are percentages, so 0 and 100 keep everything and the path is left as it
        // is.
        if (start == 0f && end == 1f) {
            return;
        }
        List<Float> lengths = new ArrayList<>();
        float total = 0f;
        PathMeasure measure = new PathMeasure(path, false);
        do {
            lengths.add(measure.getLength());
            total += measure.getLength();
        } while (measure.nextContour());
        if (total == 0f) {
            return;
        }
        if (start > end) {
            float swap = start;
            start = end;
            end = swap;
        }
        float shift = trimPath.getOffset() / 360f;
        // Offset is in degrees, with a full turn being the whole length, and only the fractional
        // part of start plus shift counts. With start 25, end 75, offset 180 and total 100: shift
        // is 0.5, from is 75 and to is 125.
        float from = (start + shift - (float) Math.floor(start + shift)) * total;
        float to = from + (end - start) * total;
        Path trimmed = new Path();
        trimmed.setFillType(path.getFillType());
        // setPath rewinds the measure to the first contour, which the length loop above used up.
        measure.setPath(path, false);
        float contourStart = 0f;
        for (int i = 0; i < lengths.size(); i++) {
            float length = lengths.get(i);
            // The kept range may run past the end and on from the start again.
            addSegment(measure, trimmed, from - contourStart, to - contourStart, length);
            // With from 75 and to 125 over a single contour of length 100, the first call keeps 75
            // to 100 and this call keeps 0 to 25.
            addSegment(measure, trimmed, from - total - contourStart, to - total - contourStart, length);
            contourStart += length;
            measure.nextContour();
        }
        path.set(trimmed);
    }

    private static void addSegment(PathMeasure measure, Path into, float from, float to, float length) {
        float a = Math.max(from, 0f);
        float b = Math.min(to, length);
        if (a < b) {
            measure.getSegment(a, b, into, true);
        }
    }
}
