/*
 * Binds a user-info row, made from a tagged view tree, to two view models through setInflater. It
 * checks the row's texts, its end-side badge and where clicks go. The view model carries the
 * handler, so both row clicks and CTA clicks reach that handler with the bound view model.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
public class UserInfoBindingImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static View tagged(View view, String tag) {
        view.setTag(tag);
        return view;
    }

    @Test
    public void rowShowsTheUserAndSendsRowAndCtaClicksToTheHandler() {
        ConstraintLayout root = (ConstraintLayout) tagged(new ConstraintLayout(context), "layout/user_info_0");
        root.addView(tagged(new CircularImageView(context), "binding_1"));
        root.addView(tagged(new D11TextView(context), "binding_2"));
        root.addView(tagged(new D11TextView(context), "binding_3"));
        root.addView(tagged(new D11TextView(context), "binding_4"));
        UserInfoBindingImpl binding = new UserInfoBindingImpl(null, root);

        List<String> clicks = new ArrayList<>();
        UserInfoHandler handler = new UserInfoHandler() {
            @Override public void onUserInfoClick(UserInfoVM userInfo) { clicks.add("row " + userInfo.getUserName()); }
            @Override public void onCtaClick(UserInfoVM userInfo) { clicks.add("cta " + userInfo.getUserName()); }
        };
        binding.setInflater(new UserInfoVM("Asha", "Pune", null, UserType.CELEBRITY, "imp-1", handler));
        binding.executePendingBindings();

        assertEquals("Asha", binding.tvUserName.getText().toString());
        assertEquals("Pune", binding.txtAddress.getText().toString());
        // Index 2 of the relative compound drawables is the end side, and a CELEBRITY user gets a
        // drawable there.
        assertNotNull(binding.tvUserName.getCompoundDrawablesRelative()[2]);

        root.performClick();
        binding.txtCTA.performClick();
        // The order shows that the row click was handled before the CTA click, each with the bound
        // user's name.
        assertEquals(List.of("row Asha", "cta Asha"), clicks);

        binding.setInflater(new UserInfoVM("Ravi", "Goa", null, UserType.NORMAL, null, handler));
        binding.executePendingBindings();
        // After rebinding with a NORMAL user the end drawable is gone, so the badge follows the
        // user type of each bind.
        assertNull(binding.tvUserName.getCompoundDrawablesRelative()[2]);
    }
}
