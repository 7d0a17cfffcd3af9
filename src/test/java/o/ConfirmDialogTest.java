/*
 * Builds the dialog in a Robolectric activity and reads its views by id after show(). The layout
 * must therefore contain the title, message, image and positive-button views used here. The second
 * test shows that clicks are told apart by view id, not by view instance.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-button dialog shows its texts, hides the icon when none is given and closes on a click. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void showsItsTextsAndClosesOnTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] confirmed = {false};
        // The last argument is the icon, and passing null is what hides the image.
        ConfirmDialog dialog = new ConfirmDialog(activity, () -> confirmed[0] = true, "Title", "Message", "OK", null);
        dialog.show();
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.confirmation_msg)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.img).getVisibility());
        dialog.findViewById(R.id.pos_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(confirmed[0]);
    }

    @Test
    public void aClickOnTheOkIdConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = {false};
        ConfirmDialog dialog = new ConfirmDialog(activity, () -> confirmed[0] = true, "T", "M", "OK", android.R.drawable.ic_dialog_info);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img).getVisibility());
        View ok = new View(activity);
        ok.setId(R.id.pos_btn);
        // A separate view carrying the button's id is enough to confirm, because onClick goes by
        // the id.
        dialog.onClick(ok);
        assertTrue(confirmed[0]);
    }
}
