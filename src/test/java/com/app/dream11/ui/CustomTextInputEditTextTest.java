/*
 * Checks how the edit field's own length limit combines with the layout's maxLength attribute.
 * Both tests build the view from a Robolectric attribute set under a MaterialComponents theme and
 * turn the limit on with ctieMaxLengthEnabled. They then append text straight into the editable
 * and read back what the filters let through and how many filters are installed.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.view.ContextThemeWrapper;

@RunWith(RobolectricTestRunner.class)
public class CustomTextInputEditTextTest {
    /**
     * Wraps the application in the MaterialComponents light theme so the Material field is created
     * under a Material theme.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    @Test
    public void theLengthLimitKeepsTheLayoutsMaximumAndCutsLongerText() {
        CustomTextInputEditText field = new CustomTextInputEditText(themed(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxLength, "4")
                .addAttribute(com.app.dream11Pro.R.attr.ctieMaxLengthEnabled, "1")
                .build());

        // Six characters appended against a maximum of 4 leave "1234"; a count of two filters
        // means the field's limit sits alongside the LengthFilter that maxLength installs.
        field.getText().append("123456");

        assertEquals("1234", field.getText().toString());
        assertEquals(2, field.getFilters().length);
    }

    @Test
    public void withoutALayoutMaximumTheLimitLetsEverythingThrough() {
        CustomTextInputEditText field = new CustomTextInputEditText(themed(), Robolectric.buildAttributeSet()
                .addAttribute(com.app.dream11Pro.R.attr.ctieMaxLengthEnabled, "1")
                .build());

        field.getText().append("1234567890");

        assertEquals("1234567890", field.getText().toString());
        // With no maxLength there is no platform LengthFilter, so the single filter left is the
        // field's own limit, which passes all ten characters.
        assertEquals(1, field.getFilters().length);
    }
}
