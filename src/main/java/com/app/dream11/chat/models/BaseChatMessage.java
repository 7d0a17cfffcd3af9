/*
 * Wraps a SendBird BaseMessage as the app's IMessage. The constructor copies the creation time
 * (raw and formatted), message id, custom type and data out of the SendBird message and keeps the
 * message itself. Subclasses supply the sender and text through the IMessage methods they
 * implement. convertToReplyMessage builds a ReplyMessage from this object's own fields plus the
 * subclass's getSender and getMessage, so it depends on those being filled in. getReactionData
 * reads reactions from whatever SendBird message it is handed, not the stored one, and pairs them
 * with the signed-in SendBird user's id.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.Reaction;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.ArrayListFactory;
import o.Checks;
import o.TimestampFormatter;

public abstract class BaseChatMessage implements IMessage {

    /**
     * Formatted form of messageTimestamp, set once in the constructor; the two setters update
     * these fields independently, so they can drift apart if only one is changed.
     */
    private String readableTimestamp;
    private long messageTimestamp;
    private long messageId;

    private String customType;

    private String data;

    /**
     * Stays null until setParentMessage is called; nothing in this class fills it.
     */
    private ReplyMessage parentMessage;
    /**
     * Original SendBird message; the other fields are copies taken at construction and are not
     * refreshed from it, even if this reference is replaced through the setter.
     */
    private BaseMessage sendbirdBaseMessage;

    public BaseChatMessage(BaseMessage baseMessage) {
        Checks.checkParameterNotNull(baseMessage, "baseMessage");
        // Both timestamp fields come from the same createdAt value, so they agree right after
        // construction.
        this.readableTimestamp = TimestampFormatter.format(baseMessage.getCreatedAt());
        this.messageTimestamp = baseMessage.getCreatedAt();
        this.messageId = baseMessage.getMessageId();
        String customType = baseMessage.getCustomType();
        Checks.checkExpressionNotNull(customType, "baseMessage.customType");
        this.customType = customType;
        String data = baseMessage.getData();
        Checks.checkExpressionNotNull(data, "baseMessage.data");
        this.data = data;
        this.sendbirdBaseMessage = baseMessage;
    }

    @Override
    public String getReadableTimestamp() {
        return this.readableTimestamp;
    }

    @Override
    public void setReadableTimestamp(String readableTimestamp) {
        this.readableTimestamp = readableTimestamp;
    }

    @Override
    public long getMessageTimestamp() {
        return this.messageTimestamp;
    }

    @Override
    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    @Override
    public long getMessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getCustomType() {
        return this.customType;
    }

    @Override
    public void setCustomType(String customType) {
        Checks.checkParameterNotNull(customType, "<set-?>");
        this.customType = customType;
    }

    @Override
    public String getData() {
        return this.data;
    }

    @Override
    public void setData(String data) {
        Checks.checkParameterNotNull(data, "<set-?>");
        this.data = data;
    }

    @Override
    public ReplyMessage getParentMessage() {
        return this.parentMessage;
    }

    @Override
    public void setParentMessage(ReplyMessage parentMessage) {
        this.parentMessage = parentMessage;
    }

    @Override
    public BaseMessage getSendbirdBaseMessage() {
        return this.sendbirdBaseMessage;
    }

    @Override
    public void setSendbirdBaseMessage(BaseMessage sendbirdBaseMessage) {
        this.sendbirdBaseMessage = sendbirdBaseMessage;
    }

    @Override
    public ReplyMessage convertToReplyMessage() {
        // Only objects that are text or file messages can be quoted as replies; any other subtype
        // yields null.
        if (!(this instanceof ITextMessage) && !(this instanceof IFileMessage)) {
            return null;
        }
        // Any exception thrown while reading the subclass's fields is swallowed and turned into a
        // null result, so callers must handle null rather than catch.
        try {
            if (this.getSender() == null) {
                return null;
            } else {
                String customType = this.getCustomType();
                long messageId = this.getMessageId();
                long messageTimestamp = this.getMessageTimestamp();
                String message = this.getMessage();
                String mediaType = null;
                String mediaId = null;
                String mediaUrl = null;
                // GIF and sticker media take priority: their type, id and URL are copied and the
                // file branch is skipped. A plain file message contributes only its URL, leaving
                // mediaType and mediaId null, and a plain text message leaves all three null.
                if (this instanceof IGifStickerMediaMessage) {
                    mediaType = ((IGifStickerMediaMessage) this).getMediaType();
                    mediaId = ((IGifStickerMediaMessage) this).getMediaId();
                    mediaUrl = ((IGifStickerMediaMessage) this).getMediaUrl();
                } else {
                    IFileMessage fileMessage = null;
                    if (this instanceof IFileMessage) {
                        fileMessage = (IFileMessage) this;
                    }

                    if (fileMessage != null) {
                        mediaUrl = ((IFileMessage) fileMessage).getFileUrl();
                    }
                }

                // getSender is read again here. senderId and team name fall back to an empty
                // string when missing, while the encrypted meta data and profile picture are
                // passed on as they are, possibly null.
                IChatUser sender = this.getSender();
                String senderId = sender != null ? sender.getUserId() : null;
                if (senderId == null) {
                    senderId = "";
                }

                String userTeamName = sender != null ? sender.getTeamName() : null;
                if (userTeamName == null) {
                    userTeamName = "";
                }

                String metaData = sender != null ? sender.getEncryptedMetaData() : null;
                String encryptedProfilePic = sender != null ? sender.getEncryptedProfilePic() : null;
                ReplyMessageSender replySender = new ReplyMessageSender(senderId, userTeamName, metaData, encryptedProfilePic);
                return new ReplyMessage(1, customType, message, mediaUrl, messageId, messageTimestamp, replySender, mediaType, mediaId);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public ChatReactionData getReactionData(BaseMessage message) {
        // The result stays null when the message is null or carries no reactions, so a caller gets
        // either null or data holding at least one reaction.
        ChatReactionData reactionData = null;
        if (message != null) {
            //checking reaction data
            List<Reaction> reactions = message.getReactions();
            if (reactions != null && !reactions.isEmpty()) {
                // Initial capacity comes from ArrayListFactory.collectionSizeOrDefault with 10 as
                // its second argument; it affects allocation only, not contents.
                List<ChatReactionModel> reactionList = new ArrayList<>(ArrayListFactory.collectionSizeOrDefault(reactions, 10));

                ChatReactionModel chatReactionModel;
                // The add sits in the loop's update clause, so each ChatReactionModel is appended
                // after the body builds it, keeping the order of getReactions(). For example, a
                // like by u1 and u2 followed by a heart by u3 gives two models in that order.
                for(Iterator<Reaction> iterator = reactions.iterator(); iterator.hasNext(); reactionList.add(chatReactionModel)) {
                    Reaction reaction = iterator.next();
                    String reactionkey = reaction.getKey();
                    Checks.checkExpressionNotNull(reactionkey, "it.key");
                    List<String> senderIds = reaction.getUserIds();
                    Checks.checkExpressionNotNull(senderIds, "it.userIds");
                    chatReactionModel = new ChatReactionModel(reactionkey, senderIds);
                }

                String userId;
                // The viewer id comes from the SendBird session at call time; with no current user
                // it is null, and ChatReactionData receives a null id.
                User user = SendBird.getCurrentUser();
                if (user != null) {
                    userId = user.getUserId();
                } else {
                    userId = null;
                }

                reactionData = new ChatReactionData(reactionList, userId);
            }
        }
        return reactionData;
    }
}
