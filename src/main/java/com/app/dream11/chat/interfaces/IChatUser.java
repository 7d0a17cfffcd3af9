/*
 * The common view of a chat participant that group members and the guest fallback both implement.
 */
package com.app.dream11.chat.interfaces;

/**
 * A chat participant.
 */
public interface IChatUser {
    String getUserId();

    String getTeamName();

    String getFirstName();

    String getProfilePicUrl();

    String getEncryptedProfilePic();

    String getEncryptedMetaData();

    boolean isCurrentUser();
}
