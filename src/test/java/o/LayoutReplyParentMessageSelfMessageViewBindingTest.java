/*
 * Binds a ReplyToMessageVM that quotes a text message to the reply header layout. The header must
 * show the quoted sender name and text, and must hide its root once the reply data is set to null.
 * Each setReplyData takes effect only after executePendingBindings.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutReplyParentMessageSelfMessageViewBindingTest {

    @Test
    public void showsTheQuotedSenderAndTextAndHidesWithoutAQuote() {
        final List<String> gestures = new ArrayList<>();
        // The quoted message is of type TEXT, with its body text and a sender whose id is u2 and
        // who has a display name. Those two strings are what the header must show.
        ReplyToMessageVM quote = new ReplyToMessageVM(new ReplyMessage(1, "TEXT", "see you at 8", null, 9L, 0L,
                new ReplyMessageSender("u2", "Bob", null, null), null, null), false,
                new ResourceProvider(RuntimeEnvironment.getApplication()), new ReplyToMessageVM.ReplyMessageHandler() {
                    @Override
                    public void onReplyDoubleTapped(MotionEvent motionEvent) {
                        gestures.add("double");
                    }

                    @Override
                    public void onReplyLongClicked(MotionEvent motionEvent) {
                        gestures.add("long");
                    }

                    @Override
                    public void onReplyMessageClicked() {
                        gestures.add("click");
                    }
                });
        // Inflated without attaching to the throwaway parent, so the root's visibility reflects
        // the binding alone.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(
                R.layout.layout_reply_parent_message_other_message_view,
                new FrameLayout(RuntimeEnvironment.getApplication()), false);
        // Another user's message binding hands the quote to the mapper's binding through setReplyData.
        binding.ReplyParentOtherMessageBinding header =
                new databinding.LayoutReplyParentMessageOtherMessageViewBinding(null, root);

        header.setReplyData(quote);
        header.executePendingBindings();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Bob", header.senderNameText.getText().toString());
        assertEquals("see you at 8", header.messageText.getText().toString());

        // A null quote must hide the whole root rather than leave empty text views.
        header.setReplyData(null);
        header.executePendingBindings();
        assertEquals(View.GONE, root.getVisibility());
    }
}
