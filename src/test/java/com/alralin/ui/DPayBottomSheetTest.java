/*
 * Tests DPayBottomSheet inside a real fragment tree. A ParentScreen fragment is added to a
 * Robolectric activity, the sheet is shown through the parent's child fragment manager, and button
 * clicks reach the parent through DPayBottomSheetButtonClickListener. Each click is recorded as
 * its button name plus its request code, so tests compare the list of clicks. The main looper is
 * idled after showing and after each click, so transactions and dismissal finish before assertions
 * run.
 */
package com.alralin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shared.BottomSheetArguments;
import shared.R;

@RunWith(RobolectricTestRunner.class)
public class DPayBottomSheetTest {

    /** The screen that opens the sheet and hears which button was pressed. */
    public static class ParentScreen extends Fragment implements DPayBottomSheet.DPayBottomSheetButtonClickListener {
        /**
         * Fixed id given to the parent's root layout.
         */
        static final int CONTAINER = 0x10;
        /**
         * Each callback appends one entry, so the list shows both the order and the count of
         * clicks.
         */
        final List<String> clicks = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(CONTAINER);
            return layout;
        }

        @Override
        public void onPrimaryButtonClick(int requestCode) {
            clicks.add("primary " + requestCode);
        }

        @Override
        public void onSecondaryButtonClick(int requestCode) {
            clicks.add("secondary " + requestCode);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ParentScreen parent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParentScreen parent = new ParentScreen();
        // commitNow attaches the parent synchronously, so its child fragment manager can be used
        // at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent, "parent").commitNow();
        return parent;
    }

    /**
     * The sheet goes under the parent's child fragment manager, so the parent hears its clicks.
     * With null args, no arguments are set and the sheet falls back to its defaults.
     */
    private static DPayBottomSheet show(ParentScreen parent, BottomSheetArguments.DPayArgs args) {
        DPayBottomSheet sheet = new DPayBottomSheet();
        if (args != null) {
            sheet.setArguments(args);
        }
        sheet.show(parent.getChildFragmentManager(), "dpay");
        // show commits asynchronously, so idling lets the dialog and its view be created before
        // requireView is called.
        idle();
        return sheet;
    }

    /**
     * Reads a TextView's current text by id from the sheet's view; requireView fails if the view
     * is not created yet.
     */
    private static String text(DPayBottomSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsReportTheirRequestCodeToTheParentAndClose() {
        ParentScreen parent = parent();
        // The arguments are the title, message, primary label, secondary label and request code
        // 42. The labels are checked below, and the click must report 42.
        DPayBottomSheet sheet = show(parent, new BottomSheetArguments.DPayArgs("Unlink wallet?", "You can link it again later", "Unlink", "Cancel", 42));

        assertEquals("Unlink wallet?", text(sheet, R.id.title_text));
        assertEquals("You can link it again later", text(sheet, R.id.message_text));
        assertEquals("Unlink", text(sheet, R.id.primary_button));
        assertEquals("Cancel", text(sheet, R.id.secondary_button));

        sheet.requireView().findViewById(R.id.primary_button).performClick();
        idle();
        assertEquals(List.of("primary 42"), parent.clicks);
        // After a click the sheet dismisses itself, so its tag is gone from the parent's child
        // manager.
        assertNull(parent.getChildFragmentManager().findFragmentByTag("dpay"));
    }

    @Test
    public void withoutArgumentsTheDefaultRequestCodeIsReported() {
        ParentScreen parent = parent();
        DPayBottomSheet sheet = show(parent, null);

        sheet.requireView().findViewById(R.id.secondary_button).performClick();
        idle();
        // The secondary button reports the default request code 767 when no arguments were set.
        assertEquals(List.of("secondary 767"), parent.clicks);
    }

    @Test
    public void theSheetOpensInItsOwnDialogAndCannotBeDraggedAway() {
        DPayBottomSheet sheet = show(parent(), null);
        // The cast fails the test if the sheet's dialog is not a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.requireDialog();

        assertTrue(dialog.isShowing());
        // Dragging is off on the dialog's behaviour, so a swipe cannot dismiss the sheet.
        assertFalse(dialog.getBehavior().isDraggable());
    }
}
