/*
 * Binds a user-item row (an image and four texts tagged in order) to UserItemVM values. It checks
 * the shown texts, the secondary line and click routing. Both the root and the action text pass
 * the bound view model to the handler it carries.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserItemBindingImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static View tagged(View view, String tag) {
        view.setTag(tag);
        return view;
    }

    @Test
    public void rowShowsTheUserHidesTheSecondLineForPagesAndSendsClicksToTheHandler() {
        ConstraintLayout root = (ConstraintLayout) tagged(new ConstraintLayout(context), "layout/user_item_0");
        root.addView(tagged(new CircularImageView(context), "binding_1"));
        for (int i = 2; i <= 5; i++) {
            root.addView(tagged(new D11TextView(context), "binding_" + i));
        }
        // No binding component is given, and the binding takes its views from the root by tag.
        UserItemBindingImpl binding = new UserItemBindingImpl(null, root);

        List<String> clicks = new ArrayList<>();
        UserItemHandler handler = new UserItemHandler() {
            @Override public void onItemClicked(UserItemVM item) { clicks.add("row " + item.getName()); }
            @Override public void onActionClicked(UserItemVM item) { clicks.add("action " + item.getName()); }
        };
        binding.setInflater(new UserItemVM("Asha", "Captain", "12 teams", null, UserType.NORMAL, null, handler));
        binding.executePendingBindings();
        assertEquals("Asha", binding.nameText.getText().toString());
        assertEquals("Captain", binding.descriptionText.getText().toString());
        assertEquals(View.VISIBLE, binding.secondaryText.getVisibility());

        root.performClick();
        binding.actionText.performClick();
        // The order shows that the row click came before the action click, both with the bound
        // item's name.
        assertEquals(List.of("row Asha", "action Asha"), clicks);

        // Rebinding with a PAGE user turns the secondary line GONE where the NORMAL user showed
        // it, so its visibility is set again on every bind.
        binding.setInflater(new UserItemVM("Club", "Fans", "3 teams", null, UserType.PAGE, "club", handler));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.secondaryText.getVisibility());
    }
}
