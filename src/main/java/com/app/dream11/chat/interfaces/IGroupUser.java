/*
 * Adds a settable admin status, plus joined and invited states, to a chat user.
 */
package com.app.dream11.chat.interfaces;

/**
 * A member of a group channel.
 */
public interface IGroupUser extends IChatUser {
    boolean isAdmin();

    void setAdmin(boolean admin);

    boolean getHasMemberJoined();

    boolean isMemberInvited();
}
