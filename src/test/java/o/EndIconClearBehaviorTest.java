/*
 * Checks that initialize on EndIconClearBehavior installs its drawable as the layout's end icon
 * and leaves the icon view with no click listener.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clear mode sets the given drawable as the end icon and takes the icon's click handlers off. */
@RunWith(RobolectricTestRunner.class)
public class EndIconClearBehaviorTest {
    @Test
    public void initializeSetsTheIconAndDropsItsListeners() {
        // TextInputLayout needs a Material Components theme to be built, hence the theme wrapper
        // around the application context.
        TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // A custom icon with a listener is set first, so the final check shows initialize removed
        // a listener that was really there.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconOnClickListener(view -> { });
        new EndIconClearBehavior(layout, android.R.drawable.ic_delete).initialize();
        assertNotNull(layout.getEndIconDrawable());
        // Looks up the layout's internal end icon view by its library id.
        assertFalse(layout.findViewById(com.google.android.material.R.id.text_input_end_icon).hasOnClickListeners());
    }
}
