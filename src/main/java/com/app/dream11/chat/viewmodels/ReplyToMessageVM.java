/*
 * Builds the preview shown for a message being replied to. The constructor works out the display
 * text and sender label once from the ReplyMessage, and uses placeholder strings when the message
 * is not a supported reply. It also builds a touch listener that forwards taps to an optional
 * handler. The getters decide whether the preview shows an image or a GIF, based on the custom
 * type, the file path and the support flag.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import com.app.dream11.R;
import com.app.dream11.chat.models.ReplyMessage;
import com.giphy.sdk.ui.GPHContentType;

import o.Intrinsics;
import o.ResourceProvider;
import o.StringUtils;

public final class ReplyToMessageVM {
    private final boolean isSentBySelf;
    private final boolean messageHasGifSticker;
    private final String messageText;
    private final ReplyMessageHandler replyMessageHandler;
    private final ReplyMessage replyToMessage;
    private final ResourceProvider resourceProvider;
    private final String senderName;
    private final IMessageViewTouchListener viewLongPressListener;

    public ReplyToMessageVM(ReplyMessage replyMessage, boolean isSentBySelf, ResourceProvider resourceProvider, ReplyMessageHandler replyMessageHandler) {
        Intrinsics.checkNotNullParameter(replyMessage, "replyToMessage");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.replyToMessage = replyMessage;
        this.isSentBySelf = isSentBySelf;
        this.resourceProvider = resourceProvider;
        this.replyMessageHandler = replyMessageHandler;
        // The GIF check is stored because it feeds the text choice below as well as the two media
        // getters.
        boolean isGifSticker = Intrinsics.areEqual(replyMessage.getCustomType(), "GIF_STICKER_MESSAGE");
        this.messageHasGifSticker = isGifSticker;
        // Branches are tried in order: unsupported gives the deleted placeholder; an image type
        // gives the camera emoji followed by the text, or by the photo string when the text is
        // empty; a GIF sticker gives one emoji, chosen by whether the media type equals the gif
        // content type name, then a space and the text; anything else uses the raw text. This call
        // relies on replyToMessage being assigned above, since isFileImageMessage reads the field.
        String messageText = !replyMessage.isSupportedReplyMessage() ? resourceProvider.getString(R.string.deleted_reply_message_preview, new Object[0]) : isFileImageMessage() ? StringUtils.isEmpty(replyMessage.getMessageText()) ? "📷 " + resourceProvider.getString(R.string.photo, new Object[0]) : "📷 " + replyMessage.getMessageText() : isGifSticker ? (Intrinsics.areEqual(replyMessage.getMediaType(), GPHContentType.gif.name()) ? "📽" : "💥") + " " + replyMessage.getMessageText() : replyMessage.getMessageText();
        this.messageText = messageText;
        // Unsupported replies get a placeholder sender, own messages the localized "you" string,
        // and others the replying sender's nickname.
        this.senderName = !replyMessage.isSupportedReplyMessage() ? resourceProvider.getString(R.string.deleted_reply_sender_preview, new Object[0]) : isSentBySelf ? resourceProvider.getString(R.string.you, new Object[0]) : replyMessage.getSenderReply().getNickName();
        // Each callback does nothing when no handler was given. Double tap and long press pass the
        // event on, while a single click calls the handler without it.
        this.viewLongPressListener = new IMessageViewTouchListener() {
            @Override
            public void onMessageDoubleTapped(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                ReplyToMessageVM.ReplyMessageHandler replyMessageHandler2 = ReplyToMessageVM.this.getReplyMessageHandler();
                if (replyMessageHandler2 == null) {
                    return;
                }
                replyMessageHandler2.onReplyDoubleTapped(motionEvent);
            }

            @Override
            public void onMessageLongPressed(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                ReplyToMessageVM.ReplyMessageHandler replyMessageHandler2 = ReplyToMessageVM.this.getReplyMessageHandler();
                if (replyMessageHandler2 == null) {
                    return;
                }
                replyMessageHandler2.onReplyLongClicked(motionEvent);
            }

            @Override
            public void onMessageSingleClicked(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                ReplyToMessageVM.ReplyMessageHandler replyMessageHandler2 = ReplyToMessageVM.this.getReplyMessageHandler();
                if (replyMessageHandler2 == null) {
                    return;
                }
                replyMessageHandler2.onReplyMessageClicked();
            }
        };
    }

    /**
     * Both the reply-specific and the plain file-image custom types count as images.
     */
    private final boolean isFileImageMessage() {
        if (Intrinsics.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE_REPLY_MESSAGE")) {
            return true;
        }
        return Intrinsics.areEqual(this.replyToMessage.getCustomType(), "FILE_IMAGE");
    }

    public final String getFilePath() {
        return this.replyToMessage.getMessageFilePath();
    }

    /**
     * True only for a supported reply with a non-empty file path that is not a GIF sticker. A GIF
     * sticker with a path gives false, so this and getShouldShowGif are never true together.
     */
    public final boolean getHasImage() {
        boolean isFilePathEmpty;
        String messageFilePath = this.replyToMessage.getMessageFilePath();
        if (messageFilePath == null || messageFilePath.length() == 0) {
            isFilePathEmpty = true;
        } else {
            isFilePathEmpty = false;
        }
        return !isFilePathEmpty && !this.messageHasGifSticker && this.replyToMessage.isSupportedReplyMessage();
    }

    public final boolean getMessageHasGifSticker() {
        return this.messageHasGifSticker;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final ReplyMessageHandler getReplyMessageHandler() {
        return this.replyMessageHandler;
    }

    public final ReplyMessage getReplyToMessage() {
        return this.replyToMessage;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    /**
     * This ignores the file path and depends only on the GIF flag and on support.
     */
    public final boolean getShouldShowGif() {
        return this.messageHasGifSticker && this.replyToMessage.isSupportedReplyMessage();
    }

    public final IMessageViewTouchListener getViewLongPressListener() {
        return this.viewLongPressListener;
    }

    public final boolean isSentBySelf() {
        return this.isSentBySelf;
    }

    /**
     * The handler is optional in this class; a null handler makes every forwarded gesture a no-op.
     */
    public interface ReplyMessageHandler {
        void onReplyDoubleTapped(MotionEvent motionEvent);

        void onReplyLongClicked(MotionEvent motionEvent);

        void onReplyMessageClicked();
    }
}
