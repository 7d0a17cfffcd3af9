/*
 * Walks the invocation prompt from options registered with InvocationManager, through
 * PromptOptionsManager, to InstabugDialogActivity. It checks the title, entry order, sub-option
 * navigation and the result handed back. showPromptOptions starts the dialog with an intent, which
 * the test takes from the host's shadow and uses to build the dialog itself. The header
 * placeholder set here is global, so tearDown sets it back to null.
 */
package com.instabug.library.ui.promptoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PromptOptionsTest {

    /**
     * The identifier given here is what a final choice returns in the result intent.
     */
    private static PluginPromptOption option(int order, String title, int id) {
        PluginPromptOption option = new PluginPromptOption();
        option.setOrder(order);
        option.setTitle(title);
        option.setPromptOptionIdentifier(id);
        return option;
    }

    @After
    public void tearDown() {
        InstabugCustomTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, null);
    }

    @Test
    public void theFeaturesEntriesOpenInTheDialogAndAChoiceClosesItWithItsId() {
        PluginPromptOption bug = option(1, "Report a bug", 1);
        // The crash option is reachable only as a sub-option of the bug option.
        PluginPromptOption crash = option(1, "Report a crash", 3);
        bug.setSubOptions(new ArrayList<>(Arrays.asList(crash)));
        // Chats has order -1 and is added first, yet it is listed after "Report a bug".
        InvocationManager.getInstance().addPromptOption(option(-1, "Chats", 9));
        InvocationManager.getInstance().addPromptOption(bug);
        InstabugCustomTextPlaceHolder.set(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, "Need help?");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Uri screenshot = Uri.parse("file:///screenshot.png");

        PromptOptionsManager.getInstance().showPromptOptions(host, screenshot);

        Intent opened = shadowOf(host).getNextStartedActivity();
        InstabugDialogActivity dialog = Robolectric.buildActivity(InstabugDialogActivity.class, opened).setup().get();
        assertEquals("Need help?", ((TextView) dialog.findViewById(R.id.instabug_dialog_title)).getText().toString());
        ListView items = dialog.findViewById(R.id.instabug_dialog_items);
        // There are only two entries, because the sub-option is not shown at the top level.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Report a bug", items.getAdapter().getItem(0));
        assertEquals("Chats", items.getAdapter().getItem(1));

        // Clicking the bug entry, which has sub-options, replaces the list with them instead of
        // closing the dialog.
        items.performItemClick(null, 0, 0);
        assertEquals("Report a crash", items.getAdapter().getItem(0));
        // Clicking an entry with no sub-options finishes the dialog. Its result carries that
        // entry's identifier, 3, and the screenshot Uri passed to showPromptOptions.
        items.performItemClick(null, 0, 0);

        assertTrue(dialog.isFinishing());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(3, result.getIntExtra("identifier", -1));
        assertEquals(screenshot, result.getParcelableExtra("screenshot_uri"));
    }
}
