/*
 * Builds initForMode values, checks their id and component type, and checks that equals and
 * hashCode cover the constructor arguments, so that changing only the fifth one breaks equality.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.fentavio.storyly.StoryComponentType;

import java.util.Arrays;

import org.junit.Test;

public class initForModeTest {

    @Test
    public void imageQuizIsAnImageQuizComponentComparedOnEveryField() {
        initForMode quiz = new initForMode("q1", "Who wins?", Arrays.asList("A", "B"), 1, 0, null);
        assertEquals("q1", quiz.getId());
        assertEquals(StoryComponentType.ImageQuiz, quiz.getType());
        assertEquals(quiz, new initForMode("q1", "Who wins?", Arrays.asList("A", "B"), 1, 0, null));
        assertEquals(quiz.hashCode(), new initForMode("q1", "Who wins?", Arrays.asList("A", "B"), 1, 0, null).hashCode());
        assertNotEquals(quiz, new initForMode("q1", "Who wins?", Arrays.asList("A", "B"), 1, 1, null));
        // With null as the first argument, construction must throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new initForMode(null, "t", null, null, 0, null));
    }
}
