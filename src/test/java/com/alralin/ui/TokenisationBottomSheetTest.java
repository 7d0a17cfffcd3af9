/*
 * Tests TokenisationBottomSheet shown from a CardScreen fragment. It checks how the arguments fill
 * the title and a single list of messages followed by bullets, and which buttons show for enforced
 * and non-enforced sheets. It also checks the primary button's text for each consent type and
 * flow, and which callback each button fires before the sheet dismisses. The show helper always
 * passes the same title, two messages and three bullets, with its fourth argument null; only
 * consent type, flow and enforced vary. Clicks are recorded as the callback name plus the
 * isEnforced flag the sheet passes back.
 */
package com.alralin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shared.BottomSheetArguments;
import shared.R;

@RunWith(RobolectricTestRunner.class)
public class TokenisationBottomSheetTest {

    /** The card screen that opens the sheet and hears its buttons. */
    public static class CardScreen extends Fragment implements TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener {
        /**
         * Fixed id given to the screen's root layout.
         */
        static final int CONTAINER = 0x10;
        /**
         * One entry per callback, in order, so the tests can check that exactly one button fired.
         */
        final List<String> clicks = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(CONTAINER);
            return layout;
        }

        @Override
        public void onKnowMoreCtaClick(boolean isEnforced) {
            clicks.add("know more " + isEnforced);
        }

        @Override
        public void onContinueCtaClick(boolean isEnforced) {
            clicks.add("continue " + isEnforced);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CardScreen screen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CardScreen screen = new CardScreen();
        // commitNow attaches the screen synchronously, so its child fragment manager is ready for
        // the sheet.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen, "cards").commitNow();
        return screen;
    }

    private static TokenisationBottomSheet show(CardScreen screen, ConsentType consent, CardConsentFlowEnum flow, boolean enforced) {
        TokenisationBottomSheet sheet = new TokenisationBottomSheet();
        sheet.setArguments(new BottomSheetArguments.TokenisationArgs("Secure your card",
                new ArrayList<>(Arrays.asList("Cards are now saved as tokens", "Your card number is not stored")),
                new ArrayList<>(Arrays.asList("Safer payments", "Faster checkout", "RBI compliant")),
                null, consent, flow, enforced));
        // Shown under the screen's child manager so the screen receives the callbacks; idling lets
        // the show transaction create the view.
        sheet.show(screen.getChildFragmentManager(), "tokenisation");
        idle();
        return sheet;
    }

    private static View view(TokenisationBottomSheet sheet, int id) {
        return sheet.requireView().findViewById(id);
    }

    @Test
    public void listsMessagesThenBulletsAndReportsContinue() {
        CardScreen screen = screen();
        TokenisationBottomSheet sheet = show(screen, ConsentType.EXPLICIT, CardConsentFlowEnum.SAVED_CARD, false);

        assertEquals("Secure your card", ((TextView) view(sheet, R.id.title_text)).getText().toString());
        RecyclerView list = (RecyclerView) view(sheet, R.id.bullet_list);
        // The adapter is cast to a plain ViewHolder type so rows can be created and bound by hand
        // without a layout pass.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Two messages plus three bullets give five rows, messages first.
        assertEquals(5, adapter.getItemCount());
        String[] expected = {"Cards are now saved as tokens", "Your card number is not stored", "Safer payments", "Faster checkout", "RBI compliant"};
        for (int i = 0; i < expected.length; i++) {
            // Every position is bound into a holder of view type 0, which works for both kinds of
            // row, since each exposes the message and bullet views.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            TextView message = holder.itemView.findViewById(R.id.tokenisation_message);
            assertEquals(expected[i], message.getText().toString());
            // Long messages are cut to two lines and carry no bullet.
            assertEquals(i < 2 ? 2 : Integer.MAX_VALUE, message.getMaxLines());
            // Rows from index 2 onward are bullets: they have no line limit (Integer.MAX_VALUE)
            // and their bullet view is visible.
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, holder.itemView.findViewById(R.id.tokenisation_bullet).getVisibility());
        }

        // Not enforced: the know-more button shows instead of the enforced one.
        assertEquals(View.VISIBLE, view(sheet, R.id.know_more_button).getVisibility());
        assertEquals(View.GONE, view(sheet, R.id.enforced_button).getVisibility());
        // With a consent type outside the add-card flow the layout's own text stays.
        assertEquals("Continue", ((TextView) view(sheet, R.id.primary_button)).getText().toString());

        // Continue fires onContinueCtaClick with isEnforced false, then the sheet dismisses itself
        // and its tag disappears.
        view(sheet, R.id.primary_button).performClick();
        idle();
        assertEquals(List.of("continue false"), screen.clicks);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("tokenisation"));
    }

    @Test
    public void enforcedSheetReportsKnowMore() {
        CardScreen screen = screen();
        // Enforced with consent NONE: the know-more button is hidden and the primary text changes
        // from the layout's Continue.
        TokenisationBottomSheet sheet = show(screen, ConsentType.NONE, CardConsentFlowEnum.SAVED_CARD, true);

        assertEquals(View.GONE, view(sheet, R.id.know_more_button).getVisibility());
        assertEquals("Proceed to pay", ((TextView) view(sheet, R.id.primary_button)).getText().toString());

        // In an enforced sheet, the enforced button (not know-more) fires onKnowMoreCtaClick,
        // passing true.
        view(sheet, R.id.enforced_button).performClick();
        idle();
        assertEquals(List.of("know more true"), screen.clicks);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("tokenisation"));
    }

    @Test
    public void knowMoreButtonReportsKnowMore() {
        CardScreen screen = screen();
        // Same set-up as the first test; here the know-more button reports with isEnforced false
        // and closes the sheet.
        TokenisationBottomSheet sheet = show(screen, ConsentType.EXPLICIT, CardConsentFlowEnum.SAVED_CARD, false);

        view(sheet, R.id.know_more_button).performClick();
        idle();
        assertEquals(List.of("know more false"), screen.clicks);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("tokenisation"));
    }

    @Test
    public void addCardFlowAsksOnlyForAcknowledgement() {
        // In the add-card flow, with consent NONE and not enforced, the primary text becomes an
        // acknowledgement instead of Continue or Proceed to pay.
        TokenisationBottomSheet sheet = show(screen(), ConsentType.NONE, CardConsentFlowEnum.ADD_CARD, false);

        assertEquals("Okay, got it", ((TextView) view(sheet, R.id.primary_button)).getText().toString());
    }
}
