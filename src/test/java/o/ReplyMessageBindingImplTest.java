/*
 * Builds the reply-message layout by hand and checks how its generated binding shows a quoted
 * reply, then checks how the GIF loader reports a failure. The binding finds its views by tag, so
 * the root and its four children carry the expected tags before the binding is built. With no view
 * model the whole row is hidden. With a text reply the sender and text show, the image and GIF
 * stay hidden, and the colour and width come from resources. executePendingBindings follows every
 * change so the test reads values that have been applied.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.google.android.flexbox.FlexboxLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReplyMessageBindingImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the same view so that tagging can sit inline inside addView.
     */
    private static View tagged(View view, String tag) {
        view.setTag(tag);
        return view;
    }

    /** The reply layout: the flex row (root), sender, message, image and GIF, tagged as the binding finds them. */
    private ReplyMessageBindingImpl bind() {
        FlexboxLayout root = (FlexboxLayout) tagged(new FlexboxLayout(context), "layout/layout_reply_message_0");
        root.addView(tagged(new CustomTextView(context), "binding_1"));
        root.addView(tagged(new CustomTextView(context), "binding_2"));
        root.addView(tagged(new ImageView(context), "binding_3"));
        root.addView(tagged(new Dream11GPHMediaView(context), "binding_4"));
        return new ReplyMessageBindingImpl(null, root);
    }

    /**
     * Only the custom type, text and file path vary. The id, timestamps and sender are fixed, and
     * the test later reads the sender's display name back.
     */
    private static ReplyMessage reply(String customType, String text, String filePath) {
        return new ReplyMessage(1, customType, text, filePath, 9L, 0L,
                new ReplyMessageSender("u2", "Bob", null, null), null, null);
    }

    @Test
    public void replyRowShowsTheQuotedSenderAndTextOnlyWithAViewModel() {
        ReplyMessageBindingImpl binding = bind();
        binding.executePendingBindings();
        // With no view model the binding hides the root, so no empty or stale reply is shown.
        assertEquals(View.GONE, binding.getRoot().getVisibility());

        ResourceProvider resources = new ResourceProvider(context);
        // A TEXT reply with no file path should show neither the image nor the GIF view.
        binding.setReplyToMessageVm(new ReplyToMessageVM(reply("TEXT", "see you at 7", null), false, resources, null));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals("Bob", binding.senderName.getText().toString());
        assertEquals("see you at 7", binding.messageText.getText().toString());
        assertEquals(View.GONE, binding.replyImage.getVisibility());
        assertEquals(View.GONE, binding.gifMediaView.getVisibility());
        // The expected colour and maximum width are read from the same resource ids, so the test
        // follows the resource values instead of fixed pixel numbers.
        assertEquals(context.getColor(2131099877), binding.senderName.getCurrentTextColor());
        assertEquals((int) context.getResources().getDimension(2131165287), binding.messageText.getMaxWidth());
    }

    @Test
    public void gifLoadWithoutTheGifServiceReportsTheFailureForTheId() {
        Dream11GPHMediaView view = new Dream11GPHMediaView(context);
        final Throwable[] heard = new Throwable[1];
        final String[] heardId = new String[1];
        // One-element arrays let the lambda record the id and the error it receives.
        IGifMediaListener listener = (id, error) -> { heardId[0] = id; heard[0] = error; };
        ChatBindingAdapters.loadGif(view, null, ImageView.ScaleType.CENTER_CROP, listener);
        assertEquals("", heardId[0]);
        assertNotNull(heard[0]);
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }
}
