/*
 * Checks that the sheet shown to a user added to a group names who added them and sends each of
 * its two choices to the handler. The title is built from a string resource with the invitor's
 * name filled in, and a null handler must not make a click fail.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;

import o.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invited user's sheet names who invited them and hands each choice to its handler. */
@RunWith(RobolectricTestRunner.class)
public class ExitOrContinueGroupVMTest {

    @Test
    public void titleNamesTheInvitorAndClicksReachTheHandler() {
        List<String> clicks = new ArrayList<>();
        ExitOrContinueGroupHandler handler = new ExitOrContinueGroupHandler() {
            @Override
            public void onGroupExitClicked() {
                clicks.add("exit");
            }

            @Override
            public void onContinueClicked() {
                clicks.add("continue");
            }
        };
        ExitOrContinueGroupVM vm = new ExitOrContinueGroupVM(handler,
                new ResourceProvider(RuntimeEnvironment.getApplication()), 7, "Kings XI", false);
        // The invitor name passed to the constructor is placed at the start of the title sentence.
        assertEquals("Kings XI added you to this group. Stay in it?", vm.getTitle().get());

        vm.getExitClick().invoke();
        vm.getContinueClick().invoke();
        // The order of the list shows each click reached its own handler method exactly once.
        assertEquals(List.of("exit", "continue"), clicks);

        // Built without a handler; invoking exit must complete without throwing.
        new ExitOrContinueGroupVM(null, new ResourceProvider(RuntimeEnvironment.getApplication()), 7, "A", false)
                .getExitClick().invoke();
    }
}
