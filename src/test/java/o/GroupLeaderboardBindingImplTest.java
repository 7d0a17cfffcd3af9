/*
 * Wires a GroupLeaderboardVM to a hand-built leaderboard layout and checks two things. The binding
 * applies the VM's background and band visibility, and layout and click events are routed back
 * out. Two outlets share one list: the UserGlRankVm handler's startMultiTour records the source's
 * enum name, and the tagged view event handler records whatever string it receives. The final list
 * therefore shows the order in which both fired.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.ui.DreamRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupLeaderboardBindingImplTest {

    @Test
    public void bindsTheBandAndStartsTheMultiTourOnClicks() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // Root and children follow the data binding tag convention. The number after "binding_"
        // decides which view the binding treats as the recycler, the icon and the button.
        root.setTag("layout/layout_group_leaderboard_0");
        DreamRecyclerView recycler = new DreamRecyclerView(context);
        recycler.setTag("binding_1");
        ImageView icon = new ImageView(context);
        icon.setTag("binding_2");
        ImageView button = new ImageView(context);
        button.setTag("binding_3");
        root.addView(recycler);
        root.addView(icon);
        root.addView(button);
        List<String> events = new ArrayList<>();
        GroupLeaderboardVM vm = new GroupLeaderboardVM(new UserGlRankVm.Handler() {
            @Override
            public void onGroupLeaderboardRequested(String source, Integer rank, String status, Integer tourId, RankChange rankChange, int position) {
            }

            @Override
            public void startMultiTour(ViewALLSource source) {
                events.add(source.name());
            }
        });
        ColorDrawable background = new ColorDrawable(0xFF224466);
        vm.getGroupLeaderBoardBackground().set(background);
        // events::add turns the tagged view event handler into a plain string consumer that shares
        // the same list as startMultiTour.
        vm.getTaggedViewEventHandler().set(events::add);
        // Visibility starts out false, so the first bind must hide the recycler. False maps to
        // GONE, not INVISIBLE.
        vm.getLeaderboardEntryPointBandVisibility().set(false);
        GroupLeaderboardBindingImpl binding = new GroupLeaderboardBindingImpl(null, root);

        binding.setViewModel(vm);
        binding.executePendingBindings();
        // assertSame shows that the drawable object itself is set as the root's background.
        assertSame(background, root.getBackground());
        assertEquals(View.GONE, recycler.getVisibility());

        // Flipping the observable and executing the bindings again confirms the binding reacts to
        // later changes, not only to the initial value.
        vm.getLeaderboardEntryPointBandVisibility().set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, recycler.getVisibility());

        // A global layout pass emits "chat_window_group_leaderboard" through the tagged view event
        // handler. That is why this event comes first in the list.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        icon.performClick();
        button.performClick();
        // Both the icon and the button start the multi tour with the PODIUM source, one entry per
        // click.
        assertEquals(List.of("chat_window_group_leaderboard", "PODIUM", "PODIUM"), events);
    }
}
