/*
 * Builds the strike-through text view from code alone, lays it out at 100 by 40 and draws it onto
 * a bitmap-backed canvas of the same size; the test passes as long as drawing completes without
 * throwing.
 */
package com.app.dream11.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomStrikeTextViewTest {
    @Test
    public void aViewBuiltFromCodeDrawsItsStrikeLine() {
        CustomStrikeTextView view = new CustomStrikeTextView(RuntimeEnvironment.getApplication());
        view.setText("499");
        view.layout(0, 0, 100, 40);

        view.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
    }
}
