/*
 * Binds an ExitOrBlockUserVM into a hand-built view tree and checks what the bound views show and
 * do. The binding finds its root by the layout tag and its four text views by the tags binding_1
 * to binding_4, so every tag is set before the binding is constructed. Clearing the view model and
 * binding again must detach the click handlers without hiding the views.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class onWindowStartingSupportActionModeTest {

    @Test
    public void bindsTheDescriptionAndHandsEachButtonToItsHandler() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/exit_or_block_user_0");
        // Five slots, so that index i holds the view tagged binding_i; slot 0 stays empty.
        CustomTextView[] views = new CustomTextView[5];
        for (int i = 1; i <= 4; i++) {
            views[i] = new CustomTextView(context);
            views[i].setTag("binding_" + i);
            root.addView(views[i]);
        }
        List<String> clicks = new ArrayList<>();
        ExitOrBlockUserVM.ExitOrBlockUserHandler handler = new ExitOrBlockUserVM.ExitOrBlockUserHandler() {
            @Override
            public void onExitClicked() {
                clicks.add("exit");
            }

            @Override
            public void onCancelClicked() {
                clicks.add("cancel");
            }

            @Override
            public void onExitBlockClicked() {
                clicks.add("exitBlock");
            }
        };
        ResourceProvider resources = new ResourceProvider(context) {
            @Override
            public String getString(int id, Object... formatArgs) {
                // One resource id answers with the blocked text and every other id with the
                // invited text. The description therefore shows which string the view model asked
                // for: with the last constructor argument false, it must be the invited one.
                return (id == 2131886197 ? "blocked by " : "invited by ") + formatArgs[0];
            }
        };

        onWindowStartingSupportActionMode binding = new onWindowStartingSupportActionMode(null, root);
        binding.setViewModel(new ExitOrBlockUserVM(handler, resources, "Asha", false));
        binding.executePendingBindings();

        assertEquals("invited by Asha", views[1].getText().toString());
        views[4].performClick();
        views[2].performClick();
        views[3].performClick();
        // Each view forwards to a different handler: view 4 cancels, view 2 exits, and view 3
        // exits and blocks.
        assertEquals(List.of("cancel", "exit", "exitBlock"), clicks);

        binding.setViewModel(null);
        binding.executePendingBindings();
        views[2].performClick();
        assertEquals(3, clicks.size());
        assertEquals(View.VISIBLE, views[2].getVisibility());
    }
}
