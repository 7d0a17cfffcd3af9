/*
 * Exercises the chat input bar and its link-preview card by driving them as a view would and
 * recording what reaches their callbacks. The input bar reads a connection stream and the typed
 * text to decide whether sending is allowed, forwards the trimmed text to its handler on every
 * change, and on send passes the text together with whichever preview is current, then empties
 * itself. The GIF button state depends on both the constructor flag and whether a reply preview is
 * showing. The link preview derives its host from the URL and routes single, long and double taps
 * to one click listener.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import androidx.databinding.Observable;
import common.LinkPreview;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatWindowInputBarVMTest {

    /**
     * No-op listener attached to derived fields before they are driven; it records nothing and
     * only gives each field an observer.
     */
    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    /** Records what the input bar hands to its handler. */
    private static final class Handler implements IChatInputBarHandler {
        /**
         * Every text forwarded while typing, in order, so tests can check the trimmed form.
         */
        final List<String> typed = new ArrayList<>();
        final List<String> sent = new ArrayList<>();
        /**
         * Holds the last preview passed with a send; it stays null until a send happens.
         */
        LinkPreview sentPreview;

        @Override public void onAddGIFClick() { }
        @Override public void onAddImageClick() { }
        @Override public void onCreateContestClick() { }

        @Override
        public void onSendTextMessageRequested(String text, LinkPreview animation) {
            sent.add(text);
            sentPreview = animation;
        }

        @Override
        public void onUserMessageTyping(CharSequence text) {
            typed.add(text.toString());
        }
    }

    private static final class Clicks implements UrlPreviewVM.URLPreviewClickListener {
        final List<String> events = new ArrayList<>();

        /**
         * Each tap kind appends a distinct tag, so one list shows both which callbacks fired and
         * in what order.
         */
        @Override public void onUrlPreviewClicked(String url, UrlPreviewVM urlPreview) { events.add("open " + url); }
        @Override public void onUrlPreviewLongClick(MotionEvent event) { events.add("long"); }
        @Override public void onUrlPreviewDoubleTapped(MotionEvent event) { events.add("double"); }
    }

    @Test
    public void sendHandsTheTrimmedTextAndLinkPreviewToTheHandlerAndClearsTheBar() {
        // The stream starts at true, so sending is allowed from the first text change; later
        // values on it switch sending on or off.
        BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(true);
        Handler handler = new Handler();
        ChatWindowInputBarVM vm = new ChatWindowInputBarVM(true, connected, handler, null);
        vm.isMessageSendingEnabled().addOnPropertyChangedCallback(WATCH);

        // Leading and trailing spaces are dropped before the text reaches the handler, as the next
        // assertion shows.
        vm.setTypedText("  hello https://example.com/a  ");
        assertEquals("hello https://example.com/a", handler.typed.get(0));
        assertTrue(vm.isMessageSendingEnabled().get());

        LinkPreview preview = new LinkPreview("https://example.com/a", "A page", null, "https://example.com/a.png");
        // The current preview is what a send passes along; the handler must receive this same
        // instance, not a copy.
        vm.getCurrentUrlPreview().set(new UrlPreviewVM(preview, new Clicks()));
        vm.getOnSendButtonClicked().invoke();
        assertEquals("hello https://example.com/a", handler.sent.get(0));
        assertSame(preview, handler.sentPreview);
        // After a send the bar is emptied, so with no text sending becomes disabled again.
        assertEquals("", vm.getTypedText());
        assertFalse(vm.isMessageSendingEnabled().get());

        // Losing the connection disables sending whatever is typed.
        vm.setTypedText("again");
        // Pushing false after text is typed checks that the connection state alone can veto
        // sending.
        connected.onNext(false);
        assertFalse(vm.isMessageSendingEnabled().get());
    }

    @Test
    public void gifOptionOffAndReplyPreviewKeepTheGifButtonDisabled() {
        BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(true);
        // Built with the GIF option off and no handler, so the button must stay disabled even with
        // no reply showing and empty text.
        ChatWindowInputBarVM noGif = new ChatWindowInputBarVM(false, connected, null, null);
        noGif.isGifEnabled().addOnPropertyChangedCallback(WATCH);
        noGif.isInputReplyPreviewVisible().set(false);
        noGif.setTypedText("");
        assertFalse(noGif.isGifEnabled().get());

        ChatWindowInputBarVM vm = new ChatWindowInputBarVM(true, connected, null, null);
        vm.isGifEnabled().addOnPropertyChangedCallback(WATCH);
        vm.setTypedText("");
        // Showing a reply preview disables GIFs on a bar that otherwise allows them.
        vm.isInputReplyPreviewVisible().set(true);
        assertFalse(vm.isGifEnabled().get());
        // Clearing the reply both clears the stored reply message and re-enables the GIF button.
        vm.resetReplyMessage();
        assertTrue(vm.isGifEnabled().get());
        assertNull(vm.getCurrentReplyToMessage().get());
    }

    @Test
    public void linkPreviewShowsTheHostAndRoutesTapsToItsListener() {
        Clicks clicks = new Clicks();
        UrlPreviewVM vm = new UrlPreviewVM(new LinkPreview("https://news.example.org/story?id=3"), clicks);
        assertEquals("news.example.org", vm.getHost());
        assertNull(vm.getTitle());

        // One synthetic down event is enough to reach all three gesture callbacks; its coordinates
        // and times are zero.
        MotionEvent event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        // A single click opens the preview's own URL through the listener, which is why the first
        // event carries the full URL with its query.
        vm.getViewLongPressListener().onMessageSingleClicked(event);
        vm.getViewLongPressListener().onMessageLongPressed(event);
        vm.getViewLongPressListener().onMessageDoubleTapped(event);
        assertEquals(List.of("open https://news.example.org/story?id=3", "long", "double"), clicks.events);
    }
}
