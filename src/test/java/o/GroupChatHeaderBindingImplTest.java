/*
 * Builds the header layout's view tree by hand, binds a GroupChatVM to it and checks both
 * directions of the binding: text flows from the chat window model into the name and count views,
 * and clicks flow from those views back to the VM's handler. The binding finds its views through
 * data binding tags, so the whole tree has to be assembled before the binding is constructed. The
 * group name and participant count live on the BaseChatWindowVM handed to GroupChatVM. That is why
 * the test writes them on the window and not on the VM.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import common.ResourceProvider2;
import io.reactivex.subjects.BehaviorSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupChatHeaderBindingImplTest {

    @Test
    public void showsTheGroupNameAndCountAndHandsClicksToTheHandler() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The root carries the "layout/..._0" tag and each bound child a "binding_N" tag, which is
        // the convention generated data bindings use to locate views. A missing or misnumbered tag
        // would leave that view unbound.
        root.setTag("layout/layout_toolbar_group_chat_0");
        ImageView back = new ImageView(context);
        back.setTag("binding_1");
        CircularImageView picture = new CircularImageView(context);
        picture.setTag("binding_2");
        D11TextView name = new D11TextView(context);
        name.setTag("binding_3");
        D11TextView count = new D11TextView(context);
        count.setTag("binding_4");
        ImageView minimize = new ImageView(context);
        minimize.setTag("binding_5");
        root.addView(back);
        root.addView(picture);
        root.addView(name);
        root.addView(count);
        root.addView(minimize);
        List<String> clicks = new ArrayList<>();
        GroupChatVM.Handler handler = new GroupChatVM.Handler() {
            @Override
            public void onMinimizeClick() {
                clicks.add("minimize");
            }

            @Override
            public void onKnowMoreClick() {
            }

            @Override
            public void onBackClicked() {
                clicks.add("back");
            }

            @Override
            public void onGroupDetailsRequested() {
                clicks.add("details");
            }
        };
        // The window is kept in a local so the test can change its name and participant count
        // after the VM has been bound.
        BaseChatWindowVM window = new BaseChatWindowVM(null, null);
        GroupChatVM vm = new GroupChatVM(handler, window, true,
                new ChatWindowInputBarVM(true, BehaviorSubject.createDefault(true), null, null),
                new GroupLeaderboardVM(), new ResourceProvider2(context));
        GroupChatHeaderBindingImpl binding = new GroupChatHeaderBindingImpl(null, root);

        // The values are changed after setViewModel and before executePendingBindings. This shows
        // that later changes to the window are picked up by the next pending-binding pass, not
        // only when the VM is attached.
        binding.setViewModel(vm);
        window.getGroupName().set("Kings");
        window.setNumberOfParticipants(3);
        binding.executePendingBindings();

        assertEquals("Kings", name.getText().toString());
        // The count view shows the formatted text "3 participants", not the bare number passed to
        // setNumberOfParticipants.
        assertEquals("3 participants", count.getText().toString());
        // Each click maps to exactly one handler method: back goes to onBackClicked, minimize to
        // onMinimizeClick, and a click on the root to onGroupDetailsRequested. onKnowMoreClick
        // records nothing, so a stray call to it would not show in the list.
        back.performClick();
        minimize.performClick();
        root.performClick();
        // The recorded order matches the click order, so each click reached its handler once and
        // synchronously.
        assertEquals(List.of("back", "minimize", "details"), clicks);
    }
}
