/*
 * BooleanToResult wraps its constructor value: invoke(true) returns Some of that value and
 * invoke(false) returns None.
 */
package o;

import static org.junit.Assert.assertEquals;

import arrow.core.None;
import arrow.core.Some;

import org.junit.Test;

public class BooleanToResultTest {
    @Test
    public void trueKeepsTheValueAndFalseGivesNone() {
        BooleanToResult toResult = new BooleanToResult("rating");

        assertEquals(new Some<>("rating"), toResult.invoke(true));
        assertEquals(None.INSTANCE, toResult.invoke(false));
    }
}
