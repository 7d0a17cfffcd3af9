/*
 * Turns a SendBird admin message into a chat item whose state is SENT and whose text is rebuilt
 * from the JSON in the message's data. The constructor reads type and reason from that JSON to set
 * messageType to 1 for joins and promotions to operator, -1 for leaves and demotions, and leaves
 * it at 0 otherwise. It then scans the users array to build text such as "You joined" or
 * "<nickname> is now a group admin". The remaining members are plain accessors over fields that
 * callers may overwrite later.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;

import o.Checks;
import common.LinkPreview;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A class that defines an admin message.
 */
public final class ChatAdminMessage extends BaseChatMessage implements IAdminMessage {
    /**
     * Defaults to 0 and is changed by the constructor only for the join, leave and role-change
     * cases it recognises.
     */
    private int messageType;
    private ChatMessageState messageState;
    private String message;
    /**
     * Set to an empty string at construction and never reassigned.
     */
    private final String localId;
    /**
     * The constructor never sets the sender fields, so they stay null until a setter is called;
     * while sender is null, the base class's convertToReplyMessage returns null.
     */
    private IChatUser sender;
    private String senderName;
    private String senderId;
    private String senderTeamName;
    private LinkPreview linkPreview;

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState messageState) {
        Checks.checkParameterNotNull(messageState, "<set-?>");
        this.messageState = messageState;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    @Override
    public String getLocalId() {
        String localId = this.localId;
        return localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public LinkPreview getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public ChatAdminMessage(AdminMessage adminMessage) {
        super((BaseMessage) adminMessage);
        // State starts as SENT; setMessageState may replace it later.
        this.messageState = ChatMessageState.SENT;
        Checks.checkParameterNotNull(adminMessage, "adminMessage");
        // The server text is the default and survives whenever the JSON branches below do not set
        // a new message.
        this.message = adminMessage.getMessage();
        this.localId = "";

        try {
            // A null or malformed data string, or a users entry missing nickname or user_id,
            // throws into the catch below.
            JSONObject json = new JSONObject(adminMessage.getData());
            String type = json.optString("type", "");
            String reason = json.optString("reason", "");

            // Promotion to operator counts as a join and demotion as a leave; a role change with
            // any other reason leaves messageType at 0.
            if (Checks.areEqual(type, AdminMessageType.USER_JOIN.name()) ||
                    (Checks.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) &&
                            Checks.areEqual(reason, AdminMessageReason.USER_TO_OPERATOR.name()))) {
                setMessageType(1);
            } else  if (Checks.areEqual(type, AdminMessageType.USER_LEAVE.name()) ||
                    (Checks.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) &&
                    Checks.areEqual(reason, AdminMessageReason.OPERATOR_TO_USER.name()))) {
                setMessageType(-1);
            }

            if (json.has("users")) {
                JSONArray jsonArray = json.getJSONArray("users");
                if (jsonArray.length() > 0) {
                    // The first user's nickname is the only name shown in every message built
                    // below.
                    JSONObject user = new JSONObject(json.getJSONArray("users").get(0).toString());
                    String nickName = user.getString("nickname");
                    boolean isJoin = false;
                    int length;
                    // Walks the users from index 0 and stops at the first whose user_id equals the
                    // signed-in user's id, so isJoin means the current user is in the list at any
                    // position.
                    if ((length = jsonArray.length()) > 0) {
                        int i = 0;

                        while (true) {
                            JSONObject user1 = new JSONObject(json.getJSONArray("users").get(i).toString());
                            String userId = user1.getString("user_id");
                            if (SendBird.getCurrentUser() != null && Checks.areEqual(SendBird.getCurrentUser().getUserId(), userId)) {
                                isJoin = true;
                                break;
                            }

                            if (i == length - 1) {
                                break;
                            }

                            ++i;
                        }
                    }

                    // Role-change text is built only for exactly one user. With more users the
                    // else branch runs but matches neither join nor leave, so the server text
                    // stays.
                    if (Checks.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) && jsonArray.length() == 1) {
                        if (Checks.areEqual(reason, AdminMessageReason.USER_TO_OPERATOR.name())) {
                            this.setMessage(nickName + " is now a group admin");
                        } else if (Checks.areEqual(reason, AdminMessageReason.OPERATOR_TO_USER.name())) {
                            this.setMessage(nickName + " is no longer a group admin");
                        }

                    } else {
                        // Worked example with no match: three users give length - 2 = 1, so the
                        // text becomes "<first nickname> and 2 others joined"; two users give
                        // "<first nickname> and 1 other joined". If the current user is anywhere
                        // in the list, the first word becomes "You".
                        if (Checks.areEqual(type, AdminMessageType.USER_JOIN.name())) {
                            String mentions = isJoin ? "You" : nickName;
                            if (jsonArray.length() == 1) {
                                this.setMessage(mentions + " joined");
                            } else if (jsonArray.length() - 2 >= 1) {
                                this.setMessage(mentions + " and " + (jsonArray.length() - 1) + " others joined");
                            } else {
                                this.setMessage(mentions + " and 1 other joined");
                            }
                        } else if (Checks.areEqual(type, AdminMessageType.USER_LEAVE.name()) && jsonArray.length() == 1) {
                            this.setMessage(isJoin ? "You left" : nickName + " left");
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any parsing failure falls back to the original server text. This restores message
            // but not messageType, which may already have been set to 1 or -1 before the failure.
            this.setMessage(adminMessage.getMessage());
        }


    }

}
