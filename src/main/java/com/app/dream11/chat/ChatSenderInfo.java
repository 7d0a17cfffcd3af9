/*
 * Serializable holder for a chat message sender's id, team name and profile picture URL, created
 * by the notification mappers and kept inside ChatMessageInfo.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import o.DefaultConstructorMarker;
import o.Intrinsics;

public final class ChatSenderInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 78645371981611L;

    private final String id;

    /**
     * The mappers store an empty string here when no picture URL is known.
     */
    private final String profilePic;

    /**
     * Filled from the JSON sender's name key or from IChatUser.getTeamName.
     */
    private final String teamName;

    public ChatSenderInfo(String id, String teamName, String profilePic) {
        Intrinsics.Instrument(id, "id");
        Intrinsics.Instrument(teamName, "teamName");
        Intrinsics.Instrument(profilePic, "profilePic");
        this.id = id;
        this.teamName = teamName;
        this.profilePic = profilePic;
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

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getTeamName() {
        return this.teamName;
    }
}
