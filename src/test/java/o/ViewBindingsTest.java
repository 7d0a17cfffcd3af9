/*
 * Inflates three view bindings and checks where their roots attach and that their child views are
 * found. It checks that binding to an empty layout fails with a message naming the first missing
 * view id. It also converts an activity result code and its intent extras into JSON.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity layouts' bindings and the activity result converter. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsInflateTheirLayoutsAndFindTheirViews() {
        ActivityUpiBinding upi = ActivityUpiBinding.inflate(inflater);
        // Inflating without a parent makes the binding's root the direct parent of the progress
        // bar.
        assertSame(upi.getRoot(), upi.progressBar.getParent());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent set to true, the root is added to the given parent.
        ActivityWalletBinding wallet = ActivityWalletBinding.inflate(inflater, parent, true);
        assertSame(parent, wallet.getRoot().getParent());
        BaseWebViewBinding web = BaseWebViewBinding.inflate(inflater);
        assertSame(web.getRoot(), web.webView.getParent());
    }

    @Test
    public void bindingNamesTheFirstMissingView() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        // Views are looked up in order, and the message ends with the id of the first one missing.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityUpiBinding.bind(empty));
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/fragment_container"));
        e = assertThrows(NullPointerException.class, () -> ActivityWalletBinding.bind(empty));
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/progressBar"));
    }

    @Test
    public void activityResultBecomesJsonWithNamedCodeAndExtras() throws Exception {
        // RESULT_OK (-1) is reported both as its name and as its number. The extras, string or
        // int, end up under responseData.
        JSONObject json = ActivityResultJson.toJson(Activity.RESULT_OK, new Intent().putExtra("txnId", "42").putExtra("n", 3));
        assertEquals("RESULT_OK", json.getString("resultCodeString"));
        assertEquals(-1, json.getInt("resultCode"));
        assertEquals("42", json.getJSONObject("responseData").getString("txnId"));
        assertEquals(3, json.getJSONObject("responseData").getInt("n"));
        // An unnamed code, 5, is given as its decimal text, and a null intent gives an empty
        // responseData.
        JSONObject other = ActivityResultJson.toJson(5, null);
        assertEquals("5", other.getString("resultCodeString"));
        assertEquals(0, other.getJSONObject("responseData").length());
    }
}
