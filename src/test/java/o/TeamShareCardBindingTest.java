/*
 * Builds a TeamShareCardBinding by hand over a view tree tagged the way data binding finds views.
 * It then binds a share-card view model and checks the rendered counts, the site tag and the
 * per-player previews. The views array keeps each tagged child by slot, so the test can reach
 * views the binding does not expose, such as the players container. A second bind with no site tag
 * checks that the tag label is hidden.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel.TeamShareMatchModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel.TeamShareMatchModel.TeamShareSquadModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel.TeamShareRoleModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamShareCardBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Indexed by binding tag number. Slot 0 stays null because the root card carries the layout
     * tag instead.
     */
    private final View[] views = new View[19];

    /** The card's views in the slots the binding reads them from: 0 and 1 cards, 11 and 13 the two sides, 18 the players. */
    private TeamShareCardBinding bind() {
        CardView root = new CardView(context);
        // Data binding finds the root through this layout tag and each child through its binding_N
        // tag. The view type placed at each slot must match what the binding expects there.
        root.setTag("layout/team_share_card_0");
        LinearLayout all = new LinearLayout(context);
        // All tagged children sit in one flat LinearLayout, and the binding finds them by tag, not
        // by position.
        root.addView(all);
        for (int slot = 1; slot <= 18; slot++) {
            View view;
            if (slot == 1) view = new CardView(context);
            else if (slot == 2 || slot == 5 || slot == 10) view = new ImageView(context);
            else if (slot == 7) view = new CountDownTimerTextView(context);
            else if (slot == 11 || slot == 13) view = new ConstraintLayout(context);
            else if (slot == 18) view = new LinearLayout(context);
            else view = new D11TextView(context);
            view.setTag("binding_" + slot);
            views[slot] = view;
            all.addView(view);
        }
        // Built directly rather than inflated, so the hand-made tree is the bound view.
        return new TeamShareCardBinding(null, root);
    }

    /**
     * Builds a view model for an upcoming match with two squads and two role players, C and VC.
     * Only siteTag varies between calls. The squads' last fields, 6 and 5, are the numbers the
     * count texts show. The callbacks are no-op Kotlin functions, which must return Unit.INSTANCE
     * when written in Java.
     */
    private static TeamShareCardVm card(String siteTag) {
        List<TeamShareSquadModel> squads = new ArrayList<>();
        squads.add(new TeamShareSquadModel(1, "IND", null, 6));
        squads.add(new TeamShareSquadModel(2, "AUS", null, 5));
        TeamShareMatchModel match = new TeamShareMatchModel(7, "cricket", siteTag, null, "2030-01-01T10:00:00.000Z", "UP_COMING",
                new TeamShareMatchModel.TeamShareTourModel("t", "Test Series"), squads);
        List<TeamShareRoleModel> roles = new ArrayList<>();
        roles.add(new TeamShareRoleModel(1, "C", 11, "Captain Player", "CP", 1, null));
        roles.add(new TeamShareRoleModel(2, "VC", 12, "Vice Player", "VP", 2, null));
        TeamShareCardModel model = new TeamShareCardModel("id", "share", "U1", "", null, match, roles);
        return new TeamShareCardVm("U1 | hi", model, m -> Unit.INSTANCE, m -> Unit.INSTANCE, vm -> Unit.INSTANCE,
                new ResourceProvider(RuntimeEnvironment.getApplication()), true, e -> Unit.INSTANCE, e -> Unit.INSTANCE);
    }

    @Test
    public void cardShowsBothTeamsAndOnePreviewPerSpecialPlayer() {
        TeamShareCardBinding binding = bind();
        binding.setViewModel(card("MEGA"));
        // executePendingBindings applies both variables at once on this thread instead of waiting
        // for the next frame.
        binding.setPreRoundLock(true);
        binding.executePendingBindings();

        assertEquals("6", binding.firstCountText.getText().toString());
        assertEquals("5", binding.secondCountText.getText().toString());
        assertEquals("MEGA", binding.siteTagText.getText().toString());
        assertEquals(View.VISIBLE, binding.siteTagText.getVisibility());

        LinearLayout players = (LinearLayout) views[18];
        // There is one row per role player, so the two roles give two children.
        assertEquals(2, players.getChildCount());
        ViewGroup captain = (ViewGroup) players.getChildAt(0);
        // In each row, child 1 is the role badge and child 2 is the player name.
        CircularTextView role = (CircularTextView) captain.getChildAt(1);
        D11TextView name = (D11TextView) captain.getChildAt(2);
        assertEquals("C", role.getText().toString());
        assertEquals(View.VISIBLE, role.getVisibility());
        assertTrue(name.getText().length() > 0);

        // Rebinding with a null site tag sets the label to GONE, so it takes up no space.
        binding.setViewModel(card(null));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.siteTagText.getVisibility());
    }
}
