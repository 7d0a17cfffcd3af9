/*
 * Checks the callback that forwards a React map. A grant passes the very map it was built with to
 * the first lambda, while a denial or a block runs the second lambda instead. The Kotlin function
 * types are written as Java lambdas that must return Unit.INSTANCE. Every call builds a fresh
 * callback, but the list and the counter are fields of the test, so their counts add up across
 * calls.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class Dream11ReactBridgeCallbackTest {
    private final List<ReadableMap> handedOn = new ArrayList<>();
    private int refusals;
    /**
     * Only the map's identity is checked, never its contents.
     */
    private final ReadableMap map = JavaOnlyMap.of("path", "file:///report.pdf");

    private Dream11ReactBridgeCallback callback() {
        return new Dream11ReactBridgeCallback(m -> {
            handedOn.add(m);
            return Unit.INSTANCE;
        }, map, () -> {
            refusals++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aGrantHandsTheMapOnAndARefusalRunsTheFallback() {
        callback().onGranted();
        assertEquals(1, handedOn.size());
        assertSame(map, handedOn.get(0));
        assertEquals(0, refusals);

        // A denial and a block each add one to refusals, which gives 2, and neither hands the map
        // on.
        callback().onDenied();
        callback().onBlocked();
        assertEquals(1, handedOn.size());
        assertEquals(2, refusals);
    }
}
