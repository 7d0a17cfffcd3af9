/*
 * Immutable, serializable chat message record that also works out a display caption and an
 * icon-prefixed preview line. The constructor picks the caption once: for file custom types it is
 * read out of messageData, otherwise it is messageText itself. getMessageTextWithIcons builds on
 * that caption, so both rely on the same custom-type check in ChatMessageTypeSupportHelper.
 */
package com.app.dream11.chat;

import com.app.dream11.chat.models.ChatMessageTypeSupportHelper;
import com.giphy.sdk.ui.GPHContentType;

import java.io.Serializable;

import o.DefaultConstructorMarker;
import o.Intrinsics;
import o.appendModifier;

public final class ChatMessageInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed so that the serialized form does not rely on a computed version id.
     */
    private static final long serialVersionUID = 58745371746523L;

    /**
     * Derived rather than passed in: set by the constructor and read only by
     * getMessageTextWithIcons.
     */
    private final String caption;

    private final String id;

    private final ChatSenderInfo messageSender;

    private final String messageText;

    private final String messageCustomType;

    private final String messageData;

    public ChatMessageInfo(String id, String messageText, String messageCustomType,
                           String messageData, ChatSenderInfo messageSender) {
        Intrinsics.Instrument(id, "id");
        Intrinsics.Instrument(messageText, "messageText");
        Intrinsics.Instrument(messageCustomType, "messageCustomType");
        Intrinsics.Instrument(messageData, "messageData");
        this.id = id;
        this.messageText = messageText;
        this.messageCustomType = messageCustomType;
        this.messageData = messageData;
        this.messageSender = messageSender;
        // Example: a custom type the helper does not list as a file type gives a caption equal to
        // messageText, while a listed one gives whatever
        // ChatFeatureContants.extractFileMessageCaption takes from messageData.
        this.caption = ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(this.messageCustomType) ? ChatFeatureContants.extractFileMessageCaption(this.messageData, this.messageCustomType) : this.messageText;
    }

    public ChatMessageInfo(String id, String messageText, String messageCustomType, String messageData,
                           ChatSenderInfo messageSender, int mask, DefaultConstructorMarker marker) {
        // Bit 16 of mask stands for the fifth argument: mask 16 or 31 passes a null sender, and
        // mask 15 keeps the given one; no other bit changes anything.
        this(id, messageText, messageCustomType, messageData, (mask & 16) != 0 ? null : messageSender);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final String getMessageCustomType() {
        return this.messageCustomType;
    }

    public final String getMessageData() {
        return this.messageData;
    }

    public final ChatSenderInfo getMessageSender() {
        return this.messageSender;
    }

    /**
     * Only file custom types get an icon; any other type returns the caption alone, which then
     * equals messageText.
     */
    public final String getMessageTextWithIcons() {
        StringBuilder sb = new StringBuilder();
        if (ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(this.messageCustomType)) {
            if (Intrinsics.areEqual((Object) this.messageCustomType, (Object) "GIF_STICKER_MESSAGE")) {
                // Uses the film-frames icon when the media type extracted from messageData equals
                // the name of GPHContentType.gif, and the burst icon for any other value.
                sb.append(Intrinsics.areEqual((Object) GPHContentType.gif.name(), (Object) ChatFeatureContants.extractGIFMessageMediaType(this.messageData)) ? "📽" : "💥");
                sb.append(" ");
                sb.append(this.caption);
            } else if (appendModifier.InstrumentAction((CharSequence) this.caption)) {
                sb.append("📷");
                sb.append(" Photo");
            } else {
                sb.append("📷");
                sb.append(" ");
                sb.append(this.caption);
            }
        } else {
            sb.append(this.caption);
        }
        String text = sb.toString();
        Intrinsics.InstrumentAction(text, "builder.toString()");
        return text;
    }
}
