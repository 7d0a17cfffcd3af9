/*
 * Represents a chat message that carries a shared team card, adding the card model, a team-share
 * switch and a query function to an ordinary text message. The query function maps a card model to
 * a stream of dynamic team-share query data and is only stored here. convertToReplyMessage turns
 * the message into a reply preview. Its text is the message itself when the card has a caption, or
 * else a generated line that names the team code and the sharer's team.
 */
package com.app.dream11.chat.dynamiccard.teamshare;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.sendbird.android.UserMessage;

import o.Checks;
import o.DefaultMarker;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class TeamShareCardMessage extends TextMessage implements ITextMessage {
    private final boolean isTeamShareEnabled;
    /**
     * Stored with exact parameter types after the constructor narrows the wildcard type it
     * accepts; the cast changes only the static type.
     */
    private final Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable;
    private final TeamShareCardModel teamShareCard;

    public TeamShareCardMessage(UserMessage message, IChatUser sender, ReplyMessage replyMessage, TeamShareCardModel teamShareCardModel, boolean isTeamShareEnabled, Function1<? super TeamShareCardModel, ? extends Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable) {
        super(message, sender, null, replyMessage);
        Checks.checkParameterIsNotNull(message, "message");
        Checks.checkParameterIsNotNull(sender, "sender");
        Checks.checkParameterIsNotNull(queryObservable, "queryObservable");
        this.teamShareCard = teamShareCardModel;
        this.isTeamShareEnabled = isTeamShareEnabled;
        this.queryObservable = (Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>>) (Function1) queryObservable;
    }

    /**
     * Applies the default for the share switch: when bit 16 of mask is set the flag is false
     * whatever value was passed, and otherwise the given flag is used, so mask 16 with true yields
     * false.
     */
    public TeamShareCardMessage(UserMessage userMessage, IChatUser sender, ReplyMessage replyMessage, TeamShareCardModel teamShareCardModel, boolean isTeamShareEnabled, Function1 queryObservable, int mask, DefaultMarker marker) {
        this(userMessage, sender, replyMessage, teamShareCardModel, (mask & 16) != 0 ? false : isTeamShareEnabled, queryObservable);
    }

    public final TeamShareCardModel getTeamShareCard() {
        return this.teamShareCard;
    }

    public final boolean isTeamShareEnabled() {
        return this.isTeamShareEnabled;
    }

    public final Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }

    @Override
    public ReplyMessage convertToReplyMessage() {
        // A null result covers both a missing sender and any exception thrown while the reply is
        // built.
        try {
            if (getSender() != null) {
                String customType = getCustomType();
                long messageId = getMessageId();
                long messageTimestamp = getMessageTimestamp();
                String caption = this.teamShareCard != null ? this.teamShareCard.getCaption() : null;
                if (caption == null) {
                    caption = "";
                }
                String message;
                // A null or empty caption switches to a generated line; for example code ABC
                // shared by team Kings gives "ABC | Team shared by Kings", and a missing code or
                // team name leaves that part empty.
                if (caption.length() == 0) {
                    String uniCode = this.teamShareCard != null ? this.teamShareCard.getUniCode() : null;
                    if (uniCode == null) {
                        uniCode = "";
                    }
                    IChatUser sharer = getSender();
                    String sharedBy = sharer != null ? sharer.getTeamName() : null;
                    if (sharedBy == null) {
                        sharedBy = "";
                    }
                    message = uniCode + " | Team shared by " + sharedBy;
                } else {
                    message = getMessage();
                }
                // User id and team name fall back to empty strings, while the encrypted metadata
                // and profile picture stay null when absent.
                IChatUser sender = getSender();
                String encryptedProfilePic = null;
                String userId = sender != null ? sender.getUserId() : null;
                if (userId == null) {
                    userId = "";
                }
                IChatUser sender2 = getSender();
                String teamName = sender2 != null ? sender2.getTeamName() : null;
                if (teamName == null) {
                    teamName = "";
                }
                IChatUser sender3 = getSender();
                String encryptedMetaData = sender3 != null ? sender3.getEncryptedMetaData() : null;
                IChatUser sender4 = getSender();
                if (sender4 != null) {
                    encryptedProfilePic = sender4.getEncryptedProfilePic();
                }
                ReplyMessageSender replyMessageSender = new ReplyMessageSender(userId, teamName, encryptedMetaData, encryptedProfilePic);
                return new ReplyMessage(1, customType, message, null, messageId, messageTimestamp, replyMessageSender, null, null);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
