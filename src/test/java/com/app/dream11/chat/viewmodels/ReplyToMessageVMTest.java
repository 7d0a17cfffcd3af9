/*
 * Tests the quoted message shown inside a reply, which picks its preview text, sender label and
 * media flags from the quoted message's type. Text messages show their text, image messages a
 * photo label with the image shown, and GIF or sticker messages their text behind a type marker
 * with the GIF view shown. The boolean passed to the constructor makes the sender read "You"
 * instead of the name. A reply marked unsupported hides all content and shows a deleted notice
 * instead.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;

import o.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quoted message inside a reply: its preview text, sender and media by message type. */
@RunWith(RobolectricTestRunner.class)
public class ReplyToMessageVMTest {
    private final ResourceProvider resources = new ResourceProvider(RuntimeEnvironment.getApplication());

    /**
     * Every reply shares one sender named Bob and fixed ids and times; only the type, text, file
     * path and media type vary.
     */
    private static ReplyMessage reply(String customType, String text, String filePath, String mediaType) {
        return new ReplyMessage(1, customType, text, filePath, 9L, 0L,
                new ReplyMessageSender("u2", "Bob", null, null), mediaType, null);
    }

    @Test
    public void previewTextAndSenderFollowTheMessageType() {
        ReplyToMessageVM text = new ReplyToMessageVM(reply("TEXT", "hi", null, null), false, resources, null);
        assertEquals("hi", text.getMessageText());
        assertEquals("Bob", text.getSenderName());
        assertFalse(text.getHasImage());

        ReplyToMessageVM photo = new ReplyToMessageVM(reply("FILE_IMAGE", "", "file:///a.png", null), true, resources, null);
        assertEquals("📷 Photo", photo.getMessageText());
        // Passing true as the second argument labels the sender "You", overriding the sender's
        // name.
        assertEquals("You", photo.getSenderName());
        assertTrue(photo.getHasImage());

        ReplyToMessageVM gif = new ReplyToMessageVM(reply("GIF_STICKER_MESSAGE", "hi", "https://g/1.gif", "gif"), false, resources, null);
        // A GIF shows its text after a film marker and uses the GIF view rather than the image.
        assertEquals("📽 hi", gif.getMessageText());
        assertFalse(gif.getHasImage());
        assertTrue(gif.getShouldShowGif());
        // The same message type with media type sticker gets a different marker, so the marker
        // follows the media type.
        assertEquals("💥 hi", new ReplyToMessageVM(reply("GIF_STICKER_MESSAGE", "hi", null, "sticker"), false, resources, null).getMessageText());
    }

    @Test
    public void aDeletedOrUnsupportedReplyHidesItsContent() {
        ReplyMessage gone = reply("FILE_IMAGE", "", "file:///a.png", null);
        // Marking the reply unsupported overrides its content even though it still has an image
        // path.
        gone.setSupportedReplyMessage(false);
        ReplyToMessageVM vm = new ReplyToMessageVM(gone, true, resources, null);
        assertEquals("This message was deleted", vm.getMessageText());
        assertEquals("Unavailable", vm.getSenderName());
        // The image flag is false despite the file path, so an unsupported reply shows no media.
        assertFalse(vm.getHasImage());
    }
}
