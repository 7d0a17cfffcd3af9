/*
 * The three member events that an admin message can report: join, leave and role change.
 */
package com.app.dream11.chat.models;

/**
 * The "type" of an admin message's data.
 */
public enum AdminMessageType {
    USER_JOIN,
    USER_LEAVE,
    USER_ROLE_CHANGE
}
