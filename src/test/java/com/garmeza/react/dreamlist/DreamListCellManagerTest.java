/*
 * Checks the JS names of the list cell manager and the conditional row manager. It also checks
 * that the cell exports a bubbling "onBindIndex" event, and that the conditional prop set through
 * the manager reaches the row view.
 */
package com.garmeza.react.dreamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DreamListCellManagerTest {
    @Test
    public void cellsBubbleOnBindIndexToJs() {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        DreamListCellManager manager = new DreamListCellManager(react);

        assertEquals("RNDDreamListCell", manager.getName());
        // The exported constants map each event to a map whose "phasedRegistrationNames" entry
        // names the JS prop for the bubbling phase. Here both the event and that prop are
        // "onBindIndex".
        Map<?, ?> onBind = (Map<?, ?>) manager.getExportedCustomBubblingEventTypeConstants().get("onBindIndex");
        assertEquals("onBindIndex", ((Map<?, ?>) onBind.get("phasedRegistrationNames")).get("bubbled"));
    }

    @Test
    public void conditionalRowsKeepTheirFlagUnderTheSharedName() {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        DreamListConditionalManager manager = new DreamListConditionalManager(react);
        DreamListConditional row = new DreamListConditional(RuntimeEnvironment.getApplication());

        // The setter is called directly, as React would call it; the row's getter then reads back
        // the same flag.
        manager.setConditional(row, true);

        assertTrue(row.getConditional());
        assertEquals("RNDDreamListConditional", manager.getName());
    }
}
