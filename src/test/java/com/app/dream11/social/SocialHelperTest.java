/*
 * Checks how the follow button shows each connection status and where a tap leads. bindStatus sets
 * the label, text colour and background for a status and hides the button for UNKNOWN. toggle maps
 * each status to the one a tap moves to, and the two event-name helpers give the names tracked for
 * a click.
 */
package com.app.dream11.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.garmeza.design.textview.D11TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocialHelperTest {
    @Test
    public void theFollowButtonShowsEachStatusWithItsLabelAndColours() {
        D11TextView button = new D11TextView(RuntimeEnvironment.getApplication());

        // With FOLLOW and true, the label reads FOLLOW BACK rather than a plain follow label.
        SocialHelper.bindStatus(button, SocialHelper.ConnectionStatus.FOLLOW, true);
        assertEquals("FOLLOW BACK", button.getText().toString());
        // getCurrentTextColor returns an ARGB int, so the literal 0xFFFFFFFF, which is opaque
        // white and equals -1 as an int, compares directly.
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        assertNotNull(button.getBackground());

        SocialHelper.bindStatus(button, SocialHelper.ConnectionStatus.BOTH, true);
        assertEquals("FOLLOWING", button.getText().toString());
        assertEquals(0xFF424242, button.getCurrentTextColor());

        SocialHelper.bindStatus(button, SocialHelper.ConnectionStatus.UNKNOWN, true);
        // UNKNOWN gets no label at all; the button is hidden instead.
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void tappingMovesEachStatusToItsNextOneAndBlockedByStays() {
        // BOTH and FOLLOW swap with each other, NOT_CONNECTED goes to FOLLOWING, BLOCK goes to
        // NOT_CONNECTED, and BLOCKED_BY maps to itself.
        assertEquals(SocialHelper.ConnectionStatus.FOLLOW, SocialHelper.toggle(SocialHelper.ConnectionStatus.BOTH));
        assertEquals(SocialHelper.ConnectionStatus.BOTH, SocialHelper.toggle(SocialHelper.ConnectionStatus.FOLLOW));
        assertEquals(SocialHelper.ConnectionStatus.FOLLOWING, SocialHelper.toggle(SocialHelper.ConnectionStatus.NOT_CONNECTED));
        assertEquals(SocialHelper.ConnectionStatus.NOT_CONNECTED, SocialHelper.toggle(SocialHelper.ConnectionStatus.BLOCK));
        assertEquals(SocialHelper.ConnectionStatus.BLOCKED_BY, SocialHelper.toggle(SocialHelper.ConnectionStatus.BLOCKED_BY));
        assertEquals("UnblockClicked", SocialHelper.getClickEventName(SocialHelper.ConnectionStatus.BLOCK));
        // BLOCK has a click event name but an empty client event name.
        assertEquals("", SocialHelper.getClientEventName(SocialHelper.ConnectionStatus.BLOCK));
    }
}
