/*
 * Registers listeners through the static SessionUtils calls and fires one session change through
 * notifyNewSessionStarted. The calls list records which listeners ran and in what order.
 */
package com.instabug.apm.handler.session;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.model.common.Session;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Listeners added through SessionUtils hear of each new APM session, in the order they were added.
 */
public class SessionUtilsTest {

    @After
    public void tearDown() throws Exception {
        // Nulls the locator's sessionRegistrar so the next test does not start with one that still
        // holds these listeners.
        Field registrar = ApmServiceLocator.class.getDeclaredField("sessionRegistrar");
        registrar.setAccessible(true);
        registrar.set(null, null);
    }

    @Test
    public void addedListenersHearOfANewSessionInOrderAndOnce() {
        List<String> calls = new ArrayList<>();
        SessionListener first = (oldSession, newSession) ->
                calls.add("first " + oldSession.getId() + "->" + newSession.getId());
        SessionUtils.addSessionListener(first);
        SessionUtils.addSessionListener((oldSession, newSession) -> calls.add("second " + newSession.getId()));
        // The same lambda instance is added a second time. Only two calls follow, so the repeat is
        // ignored and first keeps its place ahead of second.
        SessionUtils.addSessionListener(first);

        SessionUtils.notifyNewSessionStarted(new Session("1", 10L), new Session("2", 20L));

        assertEquals(2, calls.size());
        assertEquals("first 1->2", calls.get(0));
        assertEquals("second 2", calls.get(1));
    }
}
