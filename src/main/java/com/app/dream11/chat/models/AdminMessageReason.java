/*
 * Names the two role changes: a user made operator, or an operator made user.
 */
package com.app.dream11.chat.models;

/**
 * The "reason" of a role-change admin message's data.
 */
public enum AdminMessageReason {
    USER_TO_OPERATOR,
    OPERATOR_TO_USER
}
