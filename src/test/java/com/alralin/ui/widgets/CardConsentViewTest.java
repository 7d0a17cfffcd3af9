/*
 * Tests how CardConsentView chooses its own visibility, the checkbox's visibility and its text
 * from a ConsentData and a CardConsentFlowEnum. The consent helper fills in only the type, the
 * message, the disable note and the preselect flag, with fixed colours and nulls for everything
 * else. JUnit creates a new view for each test, and a test that calls setConsentData twice reuses
 * that view.
 */
package com.alralin.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentData;
import com.alralin.commons.cards.ConsentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.R;

@RunWith(RobolectricTestRunner.class)
public class CardConsentViewTest {

    private static ConsentData consent(ConsentType type, String message, String disable, boolean preSelect) {
        return new ConsentData(type, message, null, disable, null, "#FFFFFF", "#000000", null, null, preSelect);
    }

    /**
     * The view is built directly on the application context wrapped in a Material Components
     * theme, with no activity around it.
     */
    private final CardConsentView view = new CardConsentView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light));

    private View box() {
        return view.findViewById(R.id.cbSaveCardConsent);
    }

    private String text() {
        return ((TextView) view.findViewById(R.id.tvConsentMessage)).getText().toString();
    }

    @Test
    public void explicitConsentShowsTheBoxOutsideAddCard() {
        view.setConsentData(consent(ConsentType.EXPLICIT, "Save this card", null, true), CardConsentFlowEnum.ADD_CARD_AND_PAY);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, box().getVisibility());
        // A true preselect flag with explicit consent leaves the checkbox checked.
        assertTrue(view.isConsentChecked());
        assertEquals("Save this card", text());

        // On the same view, switching to the ADD_CARD flow with explicit consent hides the
        // checkbox.
        view.setConsentData(consent(ConsentType.EXPLICIT, "Save this card", null, false), CardConsentFlowEnum.ADD_CARD);
        assertEquals(View.GONE, box().getVisibility());
    }

    @Test
    public void noConsentShowsANoteOrHides() {
        view.setConsentData(consent(ConsentType.NONE, "unused", "Cards are not saved", false), CardConsentFlowEnum.ADD_CARD);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, box().getVisibility());
        // For NONE, the shown text is the dpay_note_str string, a space, then the disable field;
        // the message field is ignored.
        assertEquals(view.getContext().getString(R.string.dpay_note_str) + " Cards are not saved", text());

        // A NONE consent in the SAVED_CARD flow hides the whole view, even though a note is given.
        view.setConsentData(consent(ConsentType.NONE, "m", "d", false), CardConsentFlowEnum.SAVED_CARD);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void emptyMessageHidesTheView() {
        view.setConsentData(consent(ConsentType.IMPLICIT, "", null, false), CardConsentFlowEnum.ADD_CARD_AND_PAY);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void missingNoteHidesTheView() {
        // NONE with no disable note leaves nothing to show, so the view is gone.
        view.setConsentData(consent(ConsentType.NONE, "m", null, false), CardConsentFlowEnum.ADD_CARD);
        assertEquals(View.GONE, view.getVisibility());
    }
}
