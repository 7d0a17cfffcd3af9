/*
 * Backs the view of the current user in a group member list, holding that user, an optional click
 * handler and an admin flag for data binding. Replacing the user calls notifyChange so every
 * binding on this object refreshes. isUserAdmin is a separate observable that setChatUser leaves
 * unchanged.
 */
package com.app.dream11.chat.groups;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.interfaces.IChatUser;

import o.DefaultMarker;

public final class GroupSelfParticipantVM extends BaseObservable {
    private IChatUser chatUser;
    private final GroupSelfParticipantHandler handler;
    private final ObservableBoolean isUserAdmin;

    public interface GroupSelfParticipantHandler {
        void onSelfParticipantClicked(GroupSelfParticipantVM groupSelfParticipantVM);
    }

    /**
     * Builds a model with no click handler by passing mask 1, which makes the masked constructor
     * drop its handler argument.
     */
    public GroupSelfParticipantVM() {
        this(null, 1, null);
    }

    public GroupSelfParticipantVM(GroupSelfParticipantHandler groupSelfParticipantHandler) {
        this.handler = groupSelfParticipantHandler;
        this.isUserAdmin = new ObservableBoolean(false);
    }

    public GroupSelfParticipantVM(GroupSelfParticipantHandler groupSelfParticipantHandler, int mask, DefaultMarker marker) {
        this((mask & 1) != 0 ? (GroupSelfParticipantHandler) null : groupSelfParticipantHandler);
    }

    public final GroupSelfParticipantHandler getHandler() {
        return this.handler;
    }

    public final IChatUser getChatUser() {
        return this.chatUser;
    }

    public final void setChatUser(IChatUser iChatUser) {
        this.chatUser = iChatUser;
        notifyChange();
    }

    public final ObservableBoolean isUserAdmin() {
        return this.isUserAdmin;
    }
}
