/*
 * Builds the chat message item view by hand instead of inflating it. The root and the text view
 * carry the tags the data binding library gives generated layouts, so the generated binding can
 * find its views from those tags. The test binds a text message model and checks the text, then
 * clears the model and checks that the text is emptied.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageItemBindingTest {

    /**
     * Wraps a succeeded text message from a fixed sender; only the message id, the request id and
     * the text vary.
     */
    private static ChatMessageVM message(long id, String text) {
        User sender = new User("42", "Kings", null);
        UserMessage userMessage = new UserMessage(id, "channel", 1000L, "TEXT", "", sender, "req" + id, text,
                UserMessage.RequestState.SUCCEEDED);
        return new ChatMessageVM(new TextMessage(userMessage, new ChatUser(sender, "Kings", null, false), null, null),
                new ResourceProvider(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void showsTheBoundMessagesTextAndClearsItWithoutAMessage() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/chat_message_item_0");
        CustomTextView text = new CustomTextView(RuntimeEnvironment.getApplication());
        text.setTag("binding_1");
        root.addView(text);
        // The first constructor argument is the binding component, null here.
        ChatMessageItemBinding binding = new ChatMessageItemBinding(null, root);

        // The model goes in here by raw id 1 and is cleared through setVm below; both paths drive
        // the same text view.
        binding.setVariable(1, message(1, "hello there"));
        binding.executePendingBindings();
        assertEquals("hello there", text.getText().toString());

        binding.setVm(null);
        binding.executePendingBindings();
        // A null model leaves an empty string, not the previous text.
        assertEquals("", text.getText().toString());
    }
}
