/*
 * Checks the adapter that turns a result, a cancel or a dismiss into one of two Kotlin callbacks.
 * onResult hands over the exact map given at construction, while cancel and dismiss both run the
 * fallback. Each call builds a fresh adapter, but the result list and counter are test fields, so
 * their counts add up across calls.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class ReactCallbackAdapterTest {
    private final List<HashMap<String, Serializable>> results = new ArrayList<>();
    private int endedWithoutResult;
    private final HashMap<String, Serializable> map = new HashMap<>();

    private ReactCallbackAdapter adapter() {
        return new ReactCallbackAdapter(m -> {
            results.add(m);
            return Unit.INSTANCE;
        }, map, () -> {
            endedWithoutResult++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aResultHandsTheMapOnWhileCancelAndDismissRunTheFallback() {
        // The map's contents don't affect the outcome; only its identity is asserted.
        map.put("status", "done");
        adapter().onResult();
        assertEquals(1, results.size());
        assertSame(map, results.get(0));

        adapter().onCancel();
        adapter().onDismiss();
        assertEquals(1, results.size());
        // One cancel plus one dismiss gives 2 fallback runs, and the result list still holds only
        // the single map.
        assertEquals(2, endedWithoutResult);
    }
}
