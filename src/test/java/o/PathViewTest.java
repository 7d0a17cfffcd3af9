/*
 * Tests how the SVG path view parses path data. setD builds a drawable path and keeps one element
 * per drawing command, with each point multiplied by the view's scale. The tests cover absolute
 * and relative commands, implicit repeated coordinates, arcs split into curves, and a command
 * missing its numbers.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.facebook.react.bridge.ReactApplicationContext;
import com.horcrux.svg.ElementType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathViewTest {
    private static PathView view() {
        return new PathView(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    }

    /**
     * Reduces the elements to their command types so the whole sequence can be compared at once.
     */
    private static List<ElementType> types(List<ElementHolder> elements) {
        List<ElementType> types = new ArrayList<>();
        for (ElementHolder element : elements) {
            types.add(element.type);
        }
        return types;
    }

    private static void assertPoint(float x, float y, ElementItem item) {
        assertEquals(x, item.x, 0.01f);
        assertEquals(y, item.y, 0.01f);
    }

    @Test
    public void settingDDrawsThePathAndKeepsItsElements() {
        PathView view = view();
        // Every stored point is multiplied by mScale, so expectations are written in path units
        // times s.
        float s = view.mScale;

        view.setD("M10 20 L30 20 Q40 30 50 20 Z");

        assertFalse(view.getPath(null, null).isEmpty());
        assertEquals(List.of(ElementType.MOVE, ElementType.LINE, ElementType.CURVE, ElementType.CLOSE), types(view.elements));
        assertPoint(30 * s, 20 * s, view.elements.get(1).items[0]);
        // The quadratic Q is stored as a curve whose third point is the end point 50,20.
        assertPoint(50 * s, 20 * s, view.elements.get(2).items[2]);
        // Close keeps the subpath start, 10,20, as its point.
        assertPoint(10 * s, 20 * s, view.elements.get(3).items[0]);
    }

    @Test
    public void relativeCommandsAndRepeatedCoordinatesFollowThePen() {
        PathView view = view();
        float s = view.mScale;

        // After m1,1 the extra pairs are relative line-tos: 1,1 plus 2,0 gives 3,1, adding 0,2
        // gives 3,3, and h-2 gives 1,3.
        view.setD("m1,1 2 0 0 2 h-2 z");

        assertEquals(List.of(ElementType.MOVE, ElementType.LINE, ElementType.LINE, ElementType.LINE, ElementType.CLOSE), types(view.elements));
        assertPoint(3 * s, 1 * s, view.elements.get(1).items[0]);
        assertPoint(3 * s, 3 * s, view.elements.get(2).items[0]);
        assertPoint(1 * s, 3 * s, view.elements.get(3).items[0]);
    }

    @Test
    public void anArcBecomesQuarterTurnCurvesOnTheSweepSide() {
        PathView view = view();
        float s = view.mScale;

        view.setD("M0 0 A10 10 0 0 1 20 0");

        assertEquals(List.of(ElementType.MOVE, ElementType.CURVE, ElementType.CURVE), types(view.elements));
        // A radius-10 arc from 0,0 to 20,0 is a half circle, split into two quarter turns. With
        // sweep flag 1 the midpoint is 10,-10, which lies above the chord in Android's y-down
        // coordinates.
        assertPoint(10 * s, -10 * s, view.elements.get(1).items[2]);
        assertPoint(20 * s, 0, view.elements.get(2).items[2]);
    }

    @Test
    public void aCommandMissingItsNumbersIsRejected() {
        // M needs both an x and a y, so a lone 10 is rejected.
        assertThrows(IllegalArgumentException.class, () -> view().setD("M10"));
    }
}
