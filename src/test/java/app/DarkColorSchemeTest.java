/*
 * Checks that applying the dark colors from the app's resources changes what the shared color
 * theme reports to anyone reading it through ColorTheme.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DarkColorSchemeTest {

    @Test
    public void darkColorResourcesReplaceTheDefaultsForEveryReader() {
        ColorTheme theme = DarkColorScheme.INSTANCE;
        int suggestionDefault = theme.getSuggestionBackColor();
        int overlayDefault = theme.getDialogOverlayColor();
        // The theme is one shared object, so the two changed colors are reset in finally to leave
        // their defaults for other tests.
        try {
            DarkColorScheme.applyDarkColors(RuntimeEnvironment.getApplication());
            assertEquals(0xFF121212, theme.getBackgroundColor());
            assertEquals(0xFF212121, theme.getSuggestionBackColor());
            assertEquals(0xFF4E4E4E, theme.getDialogOverlayColor());
        } finally {
            DarkColorScheme.setSuggestionBackColor(suggestionDefault);
            DarkColorScheme.setDialogOverlayColor(overlayDefault);
        }
    }
}
