/*
 * Runs against the app's resources under Robolectric to check card consent button labels, corner
 * backgrounds built for a view, the client ID check of an auth request, and that the share sheet
 * binding inflates with its texts.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardConsentLabelFollowsTheFlowAndConsent() {
        // Adding a card without consent gives a label with no amount.
        assertEquals("Save card", CardConsentLabels.buildLabel(context, CardConsentFlowEnum.ADD_CARD, ConsentType.NONE, 10));
        // The amount 50.0 prints as 50, with no decimal part.
        assertEquals("Save card and pay ₹50",
                CardConsentLabels.buildLabel(context, CardConsentFlowEnum.ADD_CARD_AND_PAY, ConsentType.IMPLICIT, 50.0));
        // Explicit consent drops the save wording and leaves only the payment; 12.5 keeps its
        // decimal.
        assertEquals("Pay ₹12.5",
                CardConsentLabels.buildLabel(context, CardConsentFlowEnum.ADD_CARD_AND_PAY, ConsentType.EXPLICIT, 12.5));
        // A saved card gets the plain pay label even with implicit consent.
        assertEquals("Pay ₹7", CardConsentLabels.buildLabel(context, CardConsentFlowEnum.SAVED_CARD, ConsentType.IMPLICIT, 7));
    }

    @Test
    public void interactiveBackgroundsAreOwnCopiesWithTheGivenCorners() {
        View view = new View(context);
        GradientDrawable first = InteractiveBackgroundsKt.interactiveCornerBackground(view, 0xFF00FF00, 1f, 2f, 3f, 4f, 0xFF000000, 2);
        GradientDrawable second = InteractiveBackgroundsKt.interactiveBackground(view, 0xFFFF0000, 5f, null, 0);
        // Each call builds its own drawable, so changing one background cannot change another.
        assertNotSame(first, second);
        // GradientDrawable keeps an x and a y radius per corner, so the corners 1 to 4 each appear
        // twice.
        assertArrayEquals(new float[] {1f, 1f, 2f, 2f, 3f, 3f, 4f, 4f}, first.getCornerRadii(), 0f);
        assertArrayEquals(new float[] {5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f}, second.getCornerRadii(), 0f);
        assertEquals(0xFFFF0000, second.getColor().getDefaultColor());
    }

    @Test
    public void authRequestNeedsAClientId() {
        FloatSize.AuthRequest request = FloatSize.AuthRequest.newInstance(context, "client", null);
        // Repeated reads return the same UUID string rather than a new one each time.
        assertEquals(request.getUuidString(), request.getUuidString());
        try {
            // An empty clientId is refused with this message.
            FloatSize.AuthRequest.create(context, "", null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("clientId must not be null or empty", expected.getMessage());
        }
    }

    @Test
    public void shareSheetInflatesWithEveryViewItBinds() {
        ShareBottomSheetBinding binding = ShareBottomSheetBinding.inflate(LayoutInflater.from(context));
        // The root view and the rootLayout field are the same view.
        assertEquals(binding.getRootLayout(), binding.getRoot());
        assertEquals("Copy link", binding.copyLinkText.getText().toString());
        assertEquals("Cancel", binding.cancel.getText().toString());
        assertEquals(View.VISIBLE, binding.shareScreenshotViaLayout.getVisibility());
    }
}
