/*
 * Tells group channels apart from the two one-to-one states, so code can branch on each of them.
 */
package com.app.dream11.chat.models;

/**
 * Custom type of a chat channel: a group, a one-to-one chat, or X, a one-to-one chat that is not
 * accepted yet (a ghost channel).
 */
public enum ChatType {
    GROUP_CHAT,
    DM,
    X
}
