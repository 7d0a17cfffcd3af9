/*
 * Runs the generated binding for the chat link-preview layout on a hand-built view tree under
 * Robolectric. One test binds previews with fewer or more parts filled and reads which views show.
 * The other sends raw touch events to the container and reads which gestures reached the listener.
 * setViewModel only schedules the update, so each test calls executePendingBindings before reading
 * the views.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;
import common.LinkPreview;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UrlPreviewMessageBindingImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static View tagged(View view, String tag) {
        view.setTag(tag);
        return view;
    }

    /** The preview layout: container (root), title, image, description and host, tagged as the binding finds them. */
    private UrlPreviewMessageBindingImpl bind() {
        LinearLayout root = (LinearLayout) tagged(new LinearLayout(context), "layout/layout_url_preview_chat_message_0");
        root.addView(tagged(new CustomTextView(context), "binding_1"));
        root.addView(tagged(new ImageView(context), "binding_2"));
        root.addView(tagged(new CustomTextView(context), "binding_3"));
        root.addView(tagged(new CustomTextView(context), "binding_4"));
        // No binding component is given, and the binding takes its views from root by their tags.
        return new UrlPreviewMessageBindingImpl(null, root);
    }

    /**
     * Clicks turns each callback into a short string, so a test can check which gestures arrived
     * and in what order.
     */
    private static final class Clicks implements UrlPreviewVM.URLPreviewClickListener {
        final List<String> events = new ArrayList<>();

        @Override public void onUrlPreviewClicked(String url, UrlPreviewVM urlPreview) { events.add("open " + url); }
        @Override public void onUrlPreviewLongClick(MotionEvent event) { events.add("long"); }
        @Override public void onUrlPreviewDoubleTapped(MotionEvent event) { events.add("double"); }
    }

    @Test
    public void previewShowsHostAndTitleAndHidesWhatThePageDidNotGive() {
        UrlPreviewMessageBindingImpl binding = bind();
        binding.executePendingBindings();
        // Before any view model is bound, the container is GONE, so an empty row shows nothing.
        assertEquals(View.GONE, binding.container.getVisibility());

        binding.setViewModel(new UrlPreviewVM(new LinkPreview("https://www.example.com/match/42", "Match 42", null, null), new Clicks()));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        // The host text is the URL with its scheme and path dropped, leaving only the host name,
        // and the title goes to senderName.
        assertEquals("www.example.com", binding.messageText.getText().toString());
        assertEquals("Match 42", binding.senderName.getText().toString());
        assertEquals(View.GONE, binding.description.getVisibility());
        assertEquals(View.GONE, binding.imageView.getVisibility());

        // Filling all four parts brings the description and image back to VISIBLE, so visibility
        // is worked out again on every bind rather than left GONE.
        binding.setViewModel(new UrlPreviewVM(new LinkPreview("https://a.example/x", "X", "All about x", "https://a.example/x.png"), new Clicks()));
        binding.executePendingBindings();
        assertEquals("All about x", binding.description.getText().toString());
        assertEquals(View.VISIBLE, binding.description.getVisibility());
        assertEquals(View.VISIBLE, binding.imageView.getVisibility());
    }

    @Test
    public void tapOnThePreviewOpensTheLinkAndALongPressGoesToTheMessage() {
        Clicks clicks = new Clicks();
        UrlPreviewMessageBindingImpl binding = bind();
        binding.setViewModel(new UrlPreviewVM(new LinkPreview("https://b.example/y"), clicks));
        binding.executePendingBindings();

        // Event times come from uptimeMillis, the clock MotionEvent uses, so a down and an up 10
        // ms apart read as a quick tap.
        long t = SystemClock.uptimeMillis();
        binding.container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        binding.container.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, 5f, 0));
        // Idling the main looper runs callbacks posted with a delay, so a tap reported after a
        // wait still lands before the assertion.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of("open https://b.example/y"), clicks.events);

        t = SystemClock.uptimeMillis();
        binding.container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        // Two seconds of looper time between down and up make this press a long press. It must
        // report long, and it must not be paired with the earlier tap as a double tap.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        binding.container.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0));
        assertTrue(clicks.events.contains("long"));
        assertFalse(clicks.events.contains("double"));
    }
}
