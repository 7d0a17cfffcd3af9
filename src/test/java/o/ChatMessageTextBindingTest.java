/*
 * Hand-builds the chat message text layout. The root is tagged as the layout, a linkable text view
 * and a timestamp are tagged as binding views, and an inflated reactions layout is the third
 * child. The binding class getItemId is built on that root, given a text message model under id 7,
 * and run. The test checks the shown text and that the included reactions binding got the model's
 * own reactions object.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageTextBindingTest {
    @Test
    public void bindsTheMessageTextAndHandsItsReactionsToTheIncludedLayout() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/chat_message_text_0");
        LinkableCustomTextView text = new LinkableCustomTextView(context);
        text.setTag("binding_1");
        root.addView(text);
        CustomTextView timestamp = new CustomTextView(context);
        timestamp.setTag("binding_2");
        root.addView(timestamp);
        // Inflated with the root as parent for layout params but not attached, then added by hand
        // at index 2, which the assertion reads back.
        root.addView(LayoutInflater.from(context).inflate(R.layout.layout_chat_message_reactions, root, false));
        getItemId binding = new getItemId(null, root);

        User sender = new User("42", "Kings", null);
        UserMessage userMessage = new UserMessage(1, "channel", 1000L, "TEXT", "", sender, "req1", "hello there",
                UserMessage.RequestState.SUCCEEDED);
        ChatMessageVM vm = new ChatMessageVM(new TextMessage(userMessage, new ChatUser(sender, "Kings", null, false), null, null),
                new ResourceProvider(context));
        binding.setVariable(7, vm);
        binding.executePendingBindings();

        assertEquals("hello there", text.getText().toString());
        // assertSame, so the include must receive the model's reactions instance itself, not an
        // equal copy.
        assertSame(vm.getReactions(), ((ChatMessageReactionsBinding) androidx.databinding.DataBindingUtil.getBinding(root.getChildAt(2))).getReactionsVM());
    }
}
