/*
 * Checks that LoadingBottomSheet, filled through applyArguments with a SheetArgs.LoadingArgs,
 * shows its message in the R.id.message view and also stores both title and message in its
 * fragment arguments. Each test builds a fresh activity through the show helper, so no state
 * carries over between tests.
 */
package com.alralin.ui.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.R;
import common.SheetArgs;

@RunWith(RobolectricTestRunner.class)
public class LoadingBottomSheetTest {

    private static LoadingBottomSheet show(String title, String message) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingBottomSheet sheet = new LoadingBottomSheet();
        sheet.applyArguments(new SheetArgs.LoadingArgs(title, message));
        sheet.show(activity.getSupportFragmentManager(), "loading");
        // Showing a dialog fragment commits asynchronously, and idling the main looper runs that
        // commit so that requireView succeeds afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static String shownMessage(LoadingBottomSheet sheet) {
        return ((TextView) sheet.requireView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void showsTheMessageKeptInItsArguments() {
        LoadingBottomSheet sheet = show("Creating wallet", "Please wait");

        assertEquals("Please wait", shownMessage(sheet));
        // Kept in the fragment's arguments, so a recreated sheet shows the same message.
        assertEquals("Please wait", sheet.requireArguments().getString("message"));
        assertEquals("Creating wallet", sheet.requireArguments().getString("title"));
    }

    @Test
    public void missingTextsBecomeEmpty() {
        LoadingBottomSheet sheet = show(null, null);

        // Null title and message are expected to come back as empty strings, both in the view and
        // in the arguments, not as null.
        assertEquals("", shownMessage(sheet));
        assertEquals("", sheet.requireArguments().getString("title"));
    }
}
