/*
 * Holds string constants only. The private constructors stop both the outer class and its nested
 * holder from being instantiated, so the keys are read as GroupChatMessageContractConstant
 * members. Five keys name parts of a message: caption, parent message, contest card, team share
 * card and GIF sticker. The other five carry the GIF_STICKER prefix and name the sticker's media
 * id, type, URL, height and width.
 */
package com.app.dream11.chat.models;

/**
 * Keys of the JSON that a chat message carries in its data.
 */
public final class GroupChatMessageConstants {
    private GroupChatMessageConstants() {
    }

    public static final class GroupChatMessageContractConstant {
        public static final String FILE_CAPTION_KEY = "caption";
        public static final String PARENT_MESSAGE_MESSAGE_KEY = "parent_message";
        public static final String CONTEST_CARD_KEY = "contest_card";
        public static final String TEAM_SHARE_CARD_KEY = "team_share_card";
        public static final String GIF_STICKER_KEY = "gif_sticker";
        public static final String GIF_STICKER_MEDIA_ID_KEY = "media_id";
        public static final String GIF_STICKER_MEDIA_TYPE_KEY = "media_type";
        public static final String GIF_STICKER_MEDIA_URL_KEY = "media_url";
        public static final String GIF_STICKER_HEIGHT = "height";
        public static final String GIF_STICKER_WIDTH = "width";

        private GroupChatMessageContractConstant() {
        }
    }
}
