/*
 * Tests the generated bindings for the rank row and the rank item, both built on one set of four
 * tagged child views. Each test makes a root whose tag names the layout and binds a view model
 * whose displayed values were set from its own getters. It then reads the views and clicks the
 * root. The view model's handler records the source, status and position of each leaderboard
 * request.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserGlRankBindingImplTest {

    /**
     * JUnit makes a new instance for each test, so each test gets fresh child views and an empty
     * request list. This matters because a view can join only one root.
     */
    private final List<String> requests = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView sportIcon = tagged(new ImageView(context), "binding_1");
    private final D11TextView tourName = tagged(new D11TextView(context), "binding_2");
    private final D11TextView rank = tagged(new D11TextView(context), "binding_3");
    private final ImageView rankArrow = tagged(new ImageView(context), "binding_4");

    private static <V extends android.view.View> V tagged(V view, String tag) {
        view.setTag(tag);
        return view;
    }

    private ConstraintLayout row(String layoutTag) {
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag(layoutTag);
        root.addView(sportIcon);
        root.addView(tourName);
        root.addView(rank);
        root.addView(rankArrow);
        return root;
    }

    private UserGlRankVm viewModel(int position) {
        UserGlRankVm.Handler handler = new UserGlRankVm.Handler() {
            @Override
            public void onGroupLeaderboardRequested(String source, Integer rank, String status, Integer tourId,
                    RankChange rankChange, int position) {
                requests.add(source + ":" + status + ":" + position);
            }

            @Override
            public void startMultiTour(UserGlRankVm.Handler.ViewALLSource source) {
            }
        };
        // The position passed in here is what the handler later receives as its last argument.
        UserGlRankVm vm = new UserGlRankVm(handler, new ResourceProvider(context), UserGlRankVm.TYPE.TYPE_ITEM, 3, 3, position);
        // The view model's getters compute the rank, tour name and arrow, and its setters store
        // them. The binding therefore shows what getRank(4), getTourName(4, "Cup") and
        // getRankArrow(INC) return.
        vm.setRank(vm.getRank(4));
        vm.setTourName(vm.getTourName(4, "Cup"));
        vm.setRankArrow(vm.getRankArrow(RankChange.INC));
        return vm;
    }

    @Test
    public void rowShowsTheRankAndOpensTheLeaderboardOnClick() {
        ConstraintLayout root = row("layout/user_gl_rank_0");
        UserGlRankBindingImpl binding = new UserGlRankBindingImpl(null, root);
        UserGlRankVm vm = viewModel(2);

        binding.setViewModel(vm);
        binding.executePendingBindings();
        // Comparing with vm.getRank() keeps the test independent of how the rank text is
        // formatted.
        assertEquals(vm.getRank(), rank.getText().toString());
        assertEquals("Cup", tourName.getText().toString());
        assertSame(vm.getRankArrow(), rankArrow.getDrawable());
        assertNull(sportIcon.getDrawable());

        root.performClick();
        // Trace: the click sends source chat_window_band and status active, and the 2 given to
        // viewModel(2) comes back as the position.
        assertEquals("chat_window_band:active:2", requests.get(0));
    }

    @Test
    public void itemPaintsItsBackgroundAndClearsAllOnANullViewModel() {
        ConstraintLayout root = row("layout/user_gl_rank_item_0");
        UserGlRankItemBindingImpl binding = new UserGlRankItemBindingImpl(null, root);
        UserGlRankVm vm = viewModel(1);
        // The item binding must set this exact drawable as the root's background.
        Drawable background = vm.getBackgroundResource(1);
        vm.setBackgroundShape(background);

        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertSame(background, root.getBackground());
        root.performClick();
        assertEquals(1, requests.size());

        // Binding null empties the rank text and arrow and drops the click listener. performClick
        // then returns false, and no second request is made.
        binding.setViewModel(null);
        binding.executePendingBindings();
        assertEquals("", rank.getText().toString());
        assertNull(rankArrow.getDrawable());
        assertEquals(false, root.performClick());
        assertEquals(1, requests.size());
    }
}
