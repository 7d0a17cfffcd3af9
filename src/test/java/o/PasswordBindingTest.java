/*
 * Checks the password form's view binding. bind looks up each view by id under the root. When one
 * is missing, it throws a NullPointerException whose message ends with that view's resource name.
 * Once all five views are present, the binding exposes the root and each view as a field.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordBindingTest {

    /**
     * Sets the id and returns the same view, so it can be added inline.
     */
    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }

    @Test
    public void bindsTheFormAndNamesTheFirstMissingView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        // These are four of the five required views; the submit button is left out until after the
        // failure check.
        root.addView(withId(new View(context), NetBankingR.id.backgroundView));
        root.addView(withId(new Group(context), NetBankingR.id.groupNbPassword));
        root.addView(withId(new ImageView(context), NetBankingR.id.ivPasswordVisiblity));
        TextView password = (TextView) withId(new TextView(context), NetBankingR.id.tvNbPassword);
        root.addView(password);
        try {
            PasswordBinding.bind(root);
            fail();
        } catch (NullPointerException expected) {
            // The first argument is the failure text, so a mismatch prints the name that was
            // reported.
            assertTrue(expected.getMessage(), expected.getMessage().endsWith("id/btnNbSubmit"));
        }
        root.addView(withId(new Button(context), NetBankingR.id.btnNbSubmit));
        PasswordBinding binding = PasswordBinding.bind(root);
        assertSame(root, binding.getRoot());
        // The field name differs from the id name tvNbPassword.
        assertSame(password, binding.tvPassword);
        assertEquals(NetBankingR.id.btnNbSubmit, binding.btnSubmit.getId());
    }
}
