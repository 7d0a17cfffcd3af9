/*
 * Attaches the layer to a started activity, confirms the soft keyboard is hidden, then clicks the
 * layer. It expects the layer's input field to take focus and the InputMethodManager shadow to
 * report the keyboard as visible.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentInputLayerTest {
    @Test
    public void clickingTheLayerOpensItsCommentField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        i layer = new i(activity);
        // Setting the layer as content attaches it to the activity's window, where focus and the
        // keyboard apply.
        activity.setContentView(layer);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This baseline shows that the click, not the setup, opened the keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        layer.performClick();
        assertTrue(layer.input.hasFocus());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }
}
